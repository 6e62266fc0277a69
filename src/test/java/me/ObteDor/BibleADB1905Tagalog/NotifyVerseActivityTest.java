/*
 * Robolectric tests that follow the daily verse from notification tap to screen: each test sends
 * the real display broadcast through tapNotification, takes the activity intent that the
 * notification's content intent starts, and builds NotifyVerseActivity from it. The first test
 * checks the verse text, the button label and the chooser that a click starts. The second checks
 * that a later intent delivered to the same activity replaces both the shown verse and the text it
 * shares.
 */
package me.ObteDor.BibleADB1905Tagalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import me.ObteDor.BibleADB1905Tagalog.notify.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotifyVerseActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The intent that a tap on the daily verse notification starts. */
    Intent tapNotification() throws Exception {
        app.sendBroadcast(new Intent("me.ObteDor.BibleADB1905Tagalog.DISPLAY_NOTIFICATION"));
        // The broadcast is only queued; idling the main looper runs the receiver so the
        // notification is posted before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification =
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99882);
        notification.contentIntent.send();
        // Sending the content intent records the started activity on the shadow application, and
        // getNextStartedActivity hands that intent back for building the activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsVerseAndSharesIt() throws Exception {
        Intent open = tapNotification();
        // setup() runs create, start and resume, so showVerse in onCreate has already filled the
        // views.
        NotifyVerseActivity activity = Robolectric.buildActivity(NotifyVerseActivity.class, open).setup().get();

        // Expected values come from the intent itself, so the check holds whichever verse the
        // receiver drew.
        assertEquals(open.getStringExtra("notificationShare"),
                ((TextView) activity.findViewById(R.id.verse_text)).getText().toString());
        Button share = activity.findViewById(R.id.share_button);
        assertEquals("Ibahagi ang Talata ng araw", share.getText().toString());

        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the DAILY_VERSE_NO extra, which differs from the bare verse on
        // screen.
        assertEquals(open.getStringExtra(AlarmReceiver.DAILY_VERSE_NO), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newIntentReplacesVerse() throws Exception {
        Intent open = tapNotification();
        ActivityController<NotifyVerseActivity> controller =
                Robolectric.buildActivity(NotifyVerseActivity.class, open).setup();
        // Copying open keeps its component and the DAILY_VERSE_TEXT label; only the shown verse
        // and the share text are replaced.
        Intent next = new Intent(open)
                .putExtra("notificationShare", "Juan 3:16.\n")
                .putExtra(AlarmReceiver.DAILY_VERSE_NO, "Juan 3:16.\n📚");

        // newIntent reaches onNewIntent on the same instance, so the asserts show that showVerse
        // overwrote the earlier values.
        controller.newIntent(next);
        NotifyVerseActivity activity = controller.get();
        assertEquals("Juan 3:16.\n", ((TextView) activity.findViewById(R.id.verse_text)).getText().toString());
        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Juan 3:16.\n📚",
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }
}
