package com.draratia.step.service

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.callbacks.ActionHandler
import app.callbacks.StepCountdownTimer
import app.notification.push.StepNotification
import app.prefs.AppPrefs
import app.ui.AppDispatchers
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.notification.NotificationDispatcher
import com.draratia.step.StepCountControl
import com.frame.work.base.Ktx
import kotlinx.coroutines.launch
import notification.NotificationUtil

/**
 * The foreground service that keeps step counting alive: it registers the step sensor, shows the
 * permanent step notification (refreshed on every stored step), runs the push-check timer and
 * follows the screen state. Its pieces are the *Coroutine classes beside it.
 */
class StepCountService : Service() {

    /** The first countdown, started at creation with the tick interval of that moment. */
    var countdownTimer: StepCountdownTimer? = null

    /** The countdown that each finished countdown starts again. */
    var timer: StepCountdownTimer? = null

    var notificationManager: NotificationManager? = null

    /** The permanent notification, filled with today's steps. */
    val baseNotification: StepNotification by lazy { StepNotification(this) }

    /** Refreshes the notification each time a step row is stored (the bus's EventType). */
    private val stepObserver = ActionHandler(this, 0)

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            AppDispatchers.scope.launch { ScreenActionCoroutine(action).run() }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        NotificationUtil.createChannel(this, CHANNEL_ID, "StepCounter", NotificationManager.IMPORTANCE_DEFAULT, true, false, false, false, -1)
        StepCountControl.control.register()
        ContextCompat.registerReceiver(this, screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        AppDispatchers.mainScope.launch { ObserveEventCoroutine(stepObserver).run() }
        AppDispatchers.scope.launch { OnCreateCoroutine(this@StepCountService).run() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A "later" button of a reminder push closes that push; it comes back at its next check.
        val action = intent?.getSerializableExtra("key_action") as? Companion.Action
        action?.let { cancelPush(it.pushType) }
        AppDispatchers.scope.launch { OnStartCoroutine(this@StepCountService).run() }
        return START_STICKY
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        timer?.cancel()
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    /** Shows the permanent notification and keeps the service in the foreground with it. */
    fun onStartForeground(force: Boolean) {
        // Switched off in the settings (Me, notification bar): the service counts on without it.
        if (!AppPrefs.permanentNotifySwitch) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            return
        }
        // A start asked for by the app shows the notification again even if it was dismissed
        // within the hour.
        if (force) lastShowTime = 0
        update()
    }

    /** Refreshes the permanent notification with today's figures. */
    fun update() {
        AppDispatchers.scope.launch { UpdateNotificationCoroutine(this@StepCountService).run() }
    }

    /** Called before each new countdown: the notification follows a change of day. */
    fun reset() {
        update()
    }

    private fun cancelPush(pushType: PushType) {
        NotificationManagerCompat.from(this).cancel(pushType.id * 100)
        NotificationDispatcher.cancelNotification(pushType.id)
    }

    companion object {
        const val CHANNEL_ID = "100000"

        /** Length of the push-check countdown: 60 s while the screen is unlocked, 120 s off. */
        var tickInterval: Long = 60000

        /** When the permanent notification was dismissed; it is not shown again within an hour. */
        var lastShowTime: Long = 0

        /** Set while fitness data is being recovered; the countdown skips its checks then. */
        var isRecovering = false

        /** Each countdown after the first takes the interval current when it starts. */
        val RESTART_INTERVAL: Long
            get() = tickInterval

        /** The "later" buttons of reminder pushes. */
        enum class Action(val pushType: PushType) {
            PRESSURE_WAIT(PushObject.BloodPressure),
            MEDICINE_WAIT(PushObject.MedicineReminder),
            RATE_WAIT(PushObject.HEARTRATE),
            WATER_WAIT(PushObject.WATER_REWIND)
        }

        /** Starts the service (in the foreground where its notification may be shown). */
        fun checkService(context: Context?) {
            context ?: return
            val intent = Intent(context, StepCountService::class.java)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationUtil.isNotificationEnabled(context)
                    && AppPrefs.permanentNotifySwitch
                ) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: IllegalStateException) {
                // A start from the background that the system refuses is skipped; the next
                // screen of the app starts it again.
                e.printStackTrace()
            }
        }

        /** Brings the service to the foreground once notifications are allowed. */
        fun foreground() {
            checkService(Ktx.appContext)
        }
    }
}
