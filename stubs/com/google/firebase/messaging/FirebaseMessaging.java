// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served by
// Maven Central). There is no FCM connection here. Hooks for a run or test: deliverNewToken and
// deliverMessage hand a token or a message to the app's messaging service, the one that the
// manifest registers for com.google.firebase.MESSAGING_EVENT, as FCM does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;

import java.util.List;

public class FirebaseMessaging {

    public final Context b;
    public final FirebaseApp a_5;
    public final Metadata h;

    private FirebaseMessaging(FirebaseApp app) {
        this.b = app.getApplicationContext();
        this.a_5 = app;
        this.h = new Metadata(b);
    }

    /** Where tokens are kept. */
    public static Store c(Context context) {
        return new Store(context);
    }

    /** Hook: hands a new registration token to the app's messaging service. */
    public static void deliverNewToken(Context context, String token) {
        FirebaseMessagingService service = startService(context);
        service.onNewToken(token);
        service.onDestroy();
    }

    /** Hook: hands a received message to the app's messaging service. */
    public static void deliverMessage(Context context, RemoteMessage message) {
        FirebaseMessagingService service = startService(context);
        service.onMessageReceived(message);
        service.onDestroy();
    }

    private static FirebaseMessagingService startService(Context context) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("No service handles com.google.firebase.MESSAGING_EVENT");
        }
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(services.get(0).serviceInfo.name)
                    .getDeclaredConstructor().newInstance();
            service.attach(context.getApplicationContext());
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
