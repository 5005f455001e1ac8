/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications that open
 * MainActivity when tapped. onMessageReceived hands only messages with a non-empty data map to
 * sendNotification. sendNotification reads the title, body and type keys, raises static flags in
 * Utils and may add a picture. For type Image the body is a path joined to InitAPI.MainUrl; for
 * Video the last '='-separated piece of the body becomes a YouTube thumbnail id. It then plays the
 * default notification sound, vibrates, ensures the channel exists on Android 8.0 and later, and
 * posts under a random id, printing and swallowing failures from the build step onward.
 */
package com.stock.marketchallenge.stockmarketchallenge.Notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.stock.marketchallenge.stockmarketchallenge.Activity.MainActivity;
import com.stock.marketchallenge.stockmarketchallenge.InitAPI;
import com.stock.marketchallenge.stockmarketchallenge.MyApplication;
import com.stock.marketchallenge.stockmarketchallenge.Preferences;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;

import java.io.IOException;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    Preferences preferences;

    /**
     * A message whose data map is empty, such as a notification-only one, is logged by sender and
     * produces nothing here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage);
        }
    }

    /**
     * Lint's MissingPermission warning is suppressed for the vibrate call further down.
     */
    @SuppressLint("MissingPermission")
    private void sendNotification(RemoteMessage remoteMessage) {
        preferences = new Preferences(this);

        // A key absent from the data map reads as null.
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String type = remoteMessage.getData().get("type");

        Intent intent;

        // Only the type HelpSupport raises the help flag; every other type, Image and Video
        // included, raises the notification flag. Both branches build the same intent to
        // MainActivity, so the choice travels only through these static Utils flags, and neither
        // flag is cleared here.
        if (type.equals("HelpSupport") || type ==  "HelpSupport") {
            Utils.isHelpAndSupportFragmentOpen = true;
            intent = new Intent(MyApplication.getAppContext(), MainActivity.class);
        } else {
            Utils.isNotificationFragmentOpen = true;
            intent = new Intent(MyApplication.getAppContext(), MainActivity.class);
        }

        // Decoded again on every message for use as the large icon.
        Bitmap icon_bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);

        // Default style; it carries no text of its own and is replaced by a picture style when an
        // image URL is set below.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        // Raised when the notification is built, not when it is tapped, so it is true even if the
        // user never opens it.
        Utils.isClickNotification = true;

        // Request code 0 makes every notification share one PendingIntent. FLAG_UPDATE_CURRENT
        // replaces it each time, and it stays usable, so each notification opens the app when tapped.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                MyApplication.getAppContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Both stay empty for text-only types, which the check before the picture style relies on
        // to skip the network fetch.
        String youtubeId = "";
        String image_url = "";

        // Case-insensitive match. For body uploads/a.jpg the picture URL is InitAPI.MainUrl
        // followed by uploads/a.jpg, and the body is blanked so the path does not show as text.
        if (type.equalsIgnoreCase("Image")) {
            image_url = InitAPI.MainUrl + body;
            body = "";
        } else if (type.equalsIgnoreCase("Video")) {
            // The body keeps its text here. For watch?v=abc123 the split gives watch?v and abc123,
            // so abc123 goes into the thumbnail URL; a body with no '=' is used whole as the id.
            String parts[] = body.split("=");
            youtubeId = parts[parts.length - 1];
            image_url = "http://img.youtube.com/vi/" + youtubeId + "/mqdefault.jpg";
        }

        // The same id feeds the builder and the channel created below; on Android 8.0 and later
        // they must match, since a notification posted to a channel that does not exist is not
        // shown.
        String channelId = getString(R.string.notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // Anything thrown from here to the posting call reaches the outer catch, and the message
        // then yields no notification.
        try {
            // Auto-cancel removes the notification once tapped; PRIORITY_MAX only matters below
            // Android 8.0, where there is no channel importance.
            NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(this, channelId)

                    .setSmallIcon(R.mipmap.ic_logo)
                    .setLargeIcon(icon_bitmap)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(style)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);


            if (!image_url.equals("") || image_url != "") {
                // Picasso's get() loads the image synchronously, which this background callback
                // allows. If the load fails, the notification is posted with its text style.
                try {
                    // Replaces the BigTextStyle set above; the summary line is the body, which is
                    // empty for Image messages.
                    notificationCompat.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(Picasso.with(MyApplication.getAppContext()).load(image_url).get())
                            .setBigContentTitle(title)
                            .setSummaryText(body)
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Sound and vibration are played directly, apart from the notification itself, and a
            // failure here is swallowed so posting still goes ahead.
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                r.play();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 700 milliseconds
                v.vibrate(700);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Creating a channel whose id already exists does not change its importance or sound,
            // so repeating this on every message keeps the first settings.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(notificationChannel);
            }

            // A random id gives each notification its own slot, so a new one replaces an earlier
            // one only if two random ids collide.
            manager.notify(new Random().nextInt(), notificationCompat.build());
        } catch (Exception e) {
            // Build or posting failures end here; the message is dropped after the stack trace is
            // printed.
            e.printStackTrace();
        }
    }

}
