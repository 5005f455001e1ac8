// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (a push service, not rebuilt):
// a Service whose onMessageReceived the host calls when a message arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
