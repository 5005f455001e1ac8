/*
 * Feeds data messages to the messaging service the way the host does, on a worker thread that
 * deliver starts and joins. It then reads what the service posted through the notification
 * manager's shadow. The message's type decides which Utils flag is raised; for Image, the body is
 * a path fetched from StandInServer and shown as the big picture. setUp builds the service and
 * clears the two fragment flags before each test, since they are static and would otherwise carry
 * over from earlier tests.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.stock.marketchallenge.stockmarketchallenge.Activity.MainActivity;
import com.stock.marketchallenge.stockmarketchallenge.Notification.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    MyFirebaseMessagingService service;
    NotificationManager manager;

    @Before
    public void setUp() {
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Utils.isHelpAndSupportFragmentOpen = false;
        Utils.isNotificationFragmentOpen = false;
    }

    @Test
    public void textMessageBecomesANotificationThatOpensHome() throws Exception {
        deliver("Bonus day", "Tasks pay double today", "Notification");

        Notification notification = titled("Bonus day");
        assertEquals("Bonus day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tasks pay double today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The small icon is the app logo by resource id, and the auto cancel flag removes the
        // notification once it is tapped.
        assertEquals(R.mipmap.ic_logo, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A tap opens MainActivity; the shadow exposes the intent that the pending intent wraps.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The channel named by the app's channel id string must exist once a message has been
        // shown.
        assertNotNull(manager.getNotificationChannel(service.getString(R.string.notification_channel_id)));
        // Type Notification raises isNotificationFragmentOpen and isClickNotification and leaves
        // the help flag down.
        assertTrue(Utils.isNotificationFragmentOpen);
        assertFalse(Utils.isHelpAndSupportFragmentOpen);
        assertTrue(Utils.isClickNotification);
    }

    @Test
    public void helpImageAndEmptyMessages() throws Exception {
        deliver("Reply", "We answered your question", "HelpSupport");
        assertTrue(Utils.isHelpAndSupportFragmentOpen);
        assertFalse(Utils.isNotificationFragmentOpen);

        // Only the image case needs the server, since its body is a path the picture is fetched
        // from.
        TestSupport.startServer();
        deliver("Offer", "files/offer.png", "Image");
        Notification image = titled("Offer");
        Bitmap picture = (Bitmap) image.extras.get(Notification.EXTRA_PICTURE);
        // The picture served for files/offer.png is 32 pixels wide, and an image notification
        // carries an empty text.
        assertEquals(32, picture.getWidth());
        assertEquals("", image.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Thread host = new Thread(() -> service.onMessageReceived(new RemoteMessage("sender", new HashMap<>())));
        host.start();
        host.join();
        // Three messages here, help, image and one with no data, leave two notifications, so at
        // least one posts nothing or replaces an earlier one.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }

    /**
     * Finds a posted notification by its title without relying on the order of
     * getAllNotifications; when none matches, the AssertionError fails the test.
     */
    private Notification titled(String title) {
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    /** Hands a data message to the service from a worker thread, as the host does. */
    private void deliver(String title, String body, String type) throws InterruptedException {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("type", type);
        // Joined before returning, so whatever the service posts is there when the test reads it.
        Thread host = new Thread(() -> service.onMessageReceived(new RemoteMessage("sender", data)));
        host.start();
        host.join();
    }
}
