/*
 * On each alarm broadcast, it triggers a push check tagged as alarm-sourced, then calls
 * PushControl.scheduleAlarm again.
 */
package com.draratia.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.frame.work.ext.util.logD
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source

class AlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        logD("=AlarmReceiver=", "TAGAlarmManager")
        PushControl.triggerPushCheck(Source.Alarm)
        PushControl.scheduleAlarm()
    }

}
