/*
 * Handles the delete broadcast set by BaseNotification. It cancels that id through
 * NotificationDispatcher and, for the resident notification, records the dismissal time in
 * StepCountService.
 */
package com.draratia.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.frame.work.ext.util.logD
import com.draratia.model.PushObject
import com.draratia.step.service.StepCountService
import time.TimeUtils

class NotificationDismissedReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent, context or extra yields id 0.
        var notificationId = intent?.getIntExtra("${context?.packageName}.notificationId", 0)?:0
        logD("NotificationDismissedReceiver === ${notificationId * 100}")
        NotificationDispatcher.cancelNotification(notificationId)
        if(notificationId == PushObject.RESIDENT.id){
            logD("remove resident")
            StepCountService.lastShowTime = TimeUtils.currentTime()
        }
    }
}
