package com.draratia.notification

import com.appsflyer.AppsFlyerLib
import com.frame.work.ext.util.logD
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draratia.network.UserCenter
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Uninstall-tracking pings return early so they never trigger a push check.
        if (message.data.containsKey("af-uinstall-tracking")) return;
        logD("From: ${message.from}", "FCMService")
        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            logD("Message data payload: " + message.data, "FCMService")
        }
        // Any other message triggers the check, whether or not it has data or a notification
        // payload.
        PushControl.triggerPushCheck(Source.FCM)


        // Check if message contains a notification payload.
        message.notification?.let {
            logD("Message Notification Body: ${it.body}", "FCMService")
        }
    }

    // [START on_new_token]
    /**
     * Called when the FCM registration token is updated, including when it is first generated.
     */
    override fun onNewToken(token: String) {
        // Each new token goes both to the user center and to the uninstall-tracking service.
        UserCenter.postFCMToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
    // [END on_new_token]

}
