/*
 * Robolectric tests of AlarmReceiver: they send broadcasts as Android would, read back what the
 * manager holds under id 99882, and check the channel, the notification's text and actions, and
 * the intents its PendingIntents start. broadcast, text and send are shared helpers; broadcast
 * idles the main looper so onReceive has run before the check. The last test calls onReceive
 * directly with a seeded AlarmReceiver.generador to compare two draws.
 */
package me.ObteDor.BibleADB1905Tagalog.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import java.util.Arrays;
import java.util.Random;

import me.ObteDor.BibleADB1905Tagalog.NotifyVerseActivity;
import me.ObteDor.BibleADB1905Tagalog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    static final String DISPLAY_NOTIFICATION = "me.ObteDor.BibleADB1905Tagalog.DISPLAY_NOTIFICATION";
    /**
     * The receiver appends this line after the drawn verse; the tests strip it by its length to
     * get the verse back.
     */
    static final String SHARE_LINE = "\n📚 Ibahagi ang Bibliya: " +
            "https://play.google.com/store/apps/dev?id=0000000000000000000";

    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** Sends the broadcast as Android would and returns what is posted under 99882. */
    Notification broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcast delivery is queued on the main looper and only runs once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getNotification(99882);
    }

    static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Sends a notification PendingIntent and returns the activity intent that it starts. */
    Intent send(PendingIntent pendingIntent) throws Exception {
        pendingIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void displayBroadcastPostsDailyVerse() {
        Notification notification = broadcast(new Intent(DISPLAY_NOTIFICATION));

        // The channel is looked up by the same id the notification must carry.
        NotificationChannel channel = manager.getNotificationChannel("daily_verses");
        assertEquals(app.getString(R.string.daily_verses), channel.getName().toString());
        assertEquals(app.getString(R.string.daily_verses_pref), channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(Color.RED, channel.getLightColor());
        assertNotNull(channel.getSound());

        assertEquals("daily_verses", notification.getChannelId());
        assertEquals("🌞Taludtod ng araw🌞", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = text(notification);
        // The big text equals the content text, so the expanded notification shows the same verse
        // and share line.
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue(text.endsWith(SHARE_LINE));
        // Removing the share line must leave exactly one entry of AlarmReceiver.verses, which
        // shows that nothing else is added around the verse.
        String verse = text.substring(0, text.length() - SHARE_LINE.length());
        assertTrue(Arrays.asList(AlarmReceiver.verses).contains(verse));
        assertEquals(R.drawable.bible, notification.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.blue_grey_50), notification.color);
        // FLAG_AUTO_CANCEL is checked with a mask, since other flags may also be set.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void otherActionPostsNothing() {
        // setClass makes the broadcast explicit so the receiver runs even though the action is not
        // the display one; an empty manager then shows it posted nothing under any id.
        broadcast(new Intent("me.ObteDor.BibleADB1905Tagalog.OTHER").setClass(app, AlarmReceiver.class));

        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void shareActionOpensChooserWithShareText() throws Exception {
        Notification notification = broadcast(new Intent(DISPLAY_NOTIFICATION));
        // The tests rely on the action order: index 0 is share and index 1 is read.
        Notification.Action share = notification.actions[0];
        assertEquals("👉 Ibahagi ang Talata", share.title.toString());

        Intent chooser = send(share.actionIntent);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title matches the one NotifyVerseActivity uses for its own share button.
        assertEquals("👉 Ibahagi sa pamamagitan ng", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent sendText = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, sendText.getAction());
        assertEquals("text/plain", sendText.getType());
        // The share action sends the full notification text, share line included.
        assertEquals(text(notification), sendText.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tapAndReadActionOpenVerseScreen() throws Exception {
        Notification notification = broadcast(new Intent(DISPLAY_NOTIFICATION));
        Notification.Action read = notification.actions[1];
        assertEquals("👉 Basahin ang bibliya", read.title.toString());

        String text = text(notification);
        // The content intent and the read action must start identical activity intents, so both go
        // through the same asserts.
        for (PendingIntent pendingIntent : new PendingIntent[]{notification.contentIntent, read.actionIntent}) {
            Intent open = send(pendingIntent);
            assertEquals(NotifyVerseActivity.class.getName(), open.getComponent().getClassName());
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            // Masking with the two flags lets the intent carry other flags as well.
            assertEquals(flags, open.getFlags() & flags);
            assertEquals("ShareVerse", open.getStringExtra("ShareVerse"));
            // notificationShare holds the verse without the share line, while DAILY_VERSE_NO holds
            // the full text.
            assertEquals(text.substring(0, text.length() - SHARE_LINE.length()),
                    open.getStringExtra("notificationShare"));
            assertEquals(text, open.getStringExtra(AlarmReceiver.DAILY_VERSE_NO));
            assertEquals("Ibahagi ang Talata ng araw", open.getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT));
        }
    }

    @Test
    public void nextReceiverReplacesNotificationAndItsIntents() throws Exception {
        // Android builds a new receiver for each broadcast; seed 1 draws two different entries.
        AlarmReceiver.generador = new Random(1);
        // Calling onReceive directly skips broadcast dispatch; because generador is static, each
        // new receiver draws from the seeded Random.
        new AlarmReceiver().onReceive(app, new Intent(DISPLAY_NOTIFICATION));
        String first = text(shadowOf(manager).getNotification(99882));
        new AlarmReceiver().onReceive(app, new Intent(DISPLAY_NOTIFICATION));
        Notification notification = shadowOf(manager).getNotification(99882);
        String second = text(notification);

        assertNotEquals(first, second);
        // One notification after two posts shows the second replaced the first under the same id.
        assertEquals(1, shadowOf(manager).size());
        // Both PendingIntents carry the second text, so posting again updates their extras and
        // leaves none of the first draw.
        assertEquals(second, send(notification.contentIntent).getStringExtra(AlarmReceiver.DAILY_VERSE_NO));
        assertEquals(second, send(notification.actions[0].actionIntent)
                .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }
}
