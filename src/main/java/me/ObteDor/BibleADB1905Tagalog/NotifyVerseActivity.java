package me.ObteDor.BibleADB1905Tagalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import me.ObteDor.BibleADB1905Tagalog.notify.AlarmReceiver;

/**
 * Shows the verse that the daily notification carries. Its button shares the verse with the
 * sharing line through a chooser, as the notification's own share action does.
 */
public class NotifyVerseActivity extends Activity {
    TextView verseText;
    Button shareButton;

    /**
     * The full share text from the extra DAILY_VERSE_NO, kept for the button.
     */
    String texto_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_verse);
        verseText = findViewById(R.id.verse_text);
        shareButton = findViewById(R.id.share_button);

        shareButton.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, texto_share), "👉 Ibahagi sa pamamagitan ng")));

        showVerse(getIntent());
    }

    // AlarmReceiver opens this screen with CLEAR_TOP plus SINGLE_TOP, so an open screen gets the
    // next verse here instead of through onCreate.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showVerse(intent);
    }

    private void showVerse(Intent intent) {
        // "notificationShare" is the bare verse; the button is labelled with DAILY_VERSE_TEXT.
        verseText.setText(intent.getStringExtra("notificationShare"));
        shareButton.setText(intent.getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT));
        texto_share = intent.getStringExtra(AlarmReceiver.DAILY_VERSE_NO);
    }
}
