// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served by Maven Central). There is no FCM connection here: tokens and messages reach the app's
// service only through the FirebaseMessaging.deliverNewToken / deliverMessage hooks that a run or
// test calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void attach(Context context) {
        attachBaseContext(context);
    }
}
