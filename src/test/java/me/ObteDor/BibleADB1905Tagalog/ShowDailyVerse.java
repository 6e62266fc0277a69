package me.ObteDor.BibleADB1905Tagalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: runs the app under Robolectric as a phone would, from the daily broadcast to
 * the verse screen, and prints what a person sees. Not part of the default test run:
 * mvn -B test -Dtest=ShowDailyVerse
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDailyVerse {

    @Test
    public void show() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("me.ObteDor.BibleADB1905Tagalog.DISPLAY_NOTIFICATION"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification =
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99882);
        System.out.println("Notification: " + notification.extras.getString(Notification.EXTRA_TITLE));
        System.out.println(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        for (Notification.Action action : notification.actions) {
            System.out.println("Action: " + action.title);
        }

        notification.contentIntent.send();
        NotifyVerseActivity activity = Robolectric.buildActivity(NotifyVerseActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        System.out.println("Screen: " + ((TextView) activity.findViewById(R.id.verse_text)).getText());
        System.out.println("Button: " + ((Button) activity.findViewById(R.id.share_button)).getText());
    }
}
