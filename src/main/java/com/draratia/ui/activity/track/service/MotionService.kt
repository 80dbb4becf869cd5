/*
 * Runs a service that keeps a motion-tracking notification current and holds high-accuracy
 * location updates while tracking runs. Callers use the companion's start and stop, and start
 * passes the motion type's ordinal in the intent. Both onStartCommand and onBind go through
 * createNotification, which fixes the motion type once, rebuilds the notification from the last
 * stored stats and forwards a state-change action to the event bus. A coroutine started in
 * onCreate copies each MotionRecord event into the shared fields and refreshes the notification,
 * but only after an earlier updateNotification call has fetched the notification manager.
 * onDestroy cancels the listener, the notification and the location updates.
 */
package com.draratia.ui.activity.track.service

import android.util.Log
import app.activity.ActivityTracker
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.credentials.provider.StringFormatter
import androidx.transition.Api29Helpers
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.draratia.model.PushObject
import com.draratia.notification.push.PushControl
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import app.ui.AppDispatchers
import app.events.MotionRecord
import app.events.StateChangeEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.callbacks.LocationUpdateCallback
import notification.NotificationUtil
import app.notification.push.MotionPushNotification

class MotionService : Service() {
    companion object {
        /**
         * Shared by every caller of start and stop; non-null means a binding is held, so repeated
         * starts in the bind path do not bind twice.
         */
        private var connection: TrackServiceConnection? = null

        fun start(context: Context, motionFunType: MotionTrackActivity.MotionFunType) {
            val intent = Intent(context, MotionService::class.java)
            intent.putExtra("motion_type_key", motionFunType.ordinal)
            // When the app is in the foreground and pushes are allowed, the service is started so
            // it can go foreground; otherwise it is only bound through the application context,
            // which runs onBind instead of onStartCommand.
            if (ActivityTracker.isForeground() && !PushControl.isPushDisabled()) {
                context.startForegroundService(intent)
            } else if (connection == null) {
                val conn = TrackServiceConnection()
                connection = conn
                context.applicationContext.bindService(intent, conn, Context.BIND_AUTO_CREATE)
            }
        }

        /**
         * The connection is cleared before unbinding, so a later start can bind again; stopService
         * then ends the started case too.
         */
        fun stop(context: Context) {
            connection?.let {
                connection = null
                context.applicationContext.unbindService(it)
            }
            context.stopService(Intent(context, MotionService::class.java))
        }
    }

    /**
     * These fields hold the latest stats from MotionRecord events or updateNotification arguments,
     * and createNotification rebuilds the notification from them.
     */
    private var walkState: MotionTrackFragment.WalkState = MotionTrackFragment.WalkState.Running
    private var elapsedTime: Long = 0
    private var speed: Float = 0f
    private var distance: Double = 0.0
    private var stepCount: Int = 0
    private var displayValue: String = "0"
    private var motionFunType: MotionTrackActivity.MotionFunType? = null
    /**
     * Set lazily inside updateNotification; the event listener treats non-null as the signal that
     * notifications may be refreshed.
     */
    private var notificationManager: NotificationManager? = null
    private var observeJob: Job? = null


    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationUpdateCallback
    private lateinit var locationRequest: LocationRequest

    override fun onBind(intent: Intent?): IBinder? {
        createNotification(intent)?.let {
            val notificationManager = NotificationManagerCompat.from(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The notification is posted only when POST_NOTIFICATIONS is granted; it uses the
                // same id 9000 that onDestroy cancels.
                notificationManager.notify(9000, it)
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Asks for updates every 12 seconds, and accepts them as often as every 8 seconds.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 12 * 1000L
        ).setMinUpdateIntervalMillis(8 * 1000L).build()

        // The holder starts empty and goes only to the callback; the service never reads it.
        val userDataRef = Ref.ObjectRef<LocationResult?>()

        locationCallback = LocationUpdateCallback(userDataRef)
        // onCreate runs on the main thread, whose looper always exists, so the callback is
        // delivered there.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback, Looper.myLooper()!!
        )

        with(AppDispatchers) {
            // The global scope does not end with the service, so onDestroy must cancel this job
            // itself.
            observeJob = global.launch {
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .observeEvent(MotionRecord::class.java.name) { event: Any? ->
                        (event as? MotionRecord)?.let {
                            walkState = it.state
                            // The pace below is minutes divided by distance: 1,800,000 ms over 5.0
                            // gives 30 / 5 = 6.0, and zero distance gives 0f rather than a
                            // division.
                            elapsedTime = it.durationMillis
                            // A run shows its pace: minutes per km.
                            speed = if (it.distance > 0) (it.durationMillis / 60000.0 / it.distance).toFloat() else 0f
                            distance = it.distance
                            stepCount = it.steps
                            // The displayed text is the record's own speed string, separate from
                            // the computed pace.
                            displayValue = it.speed
                            val type = motionFunType
                            // Skips refreshing until a first updateNotification has set the
                            // manager and a motion type is known.
                            if (notificationManager != null && type != null) {
                                updateNotification(
                                    type,
                                    elapsedTime,
                                    speed,
                                    distance,
                                    stepCount,
                                    displayValue,
                                    walkState
                                )
                            }
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        observeJob?.cancel()
        observeJob = null
        notificationManager?.let {
            it.cancel(9000)
        }
        stopForeground(9000)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotification(intent)
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId)

    }

    fun updateNotification(
        motionFunType: MotionTrackActivity.MotionFunType,
        elapsedTime: Long,
        speed: Float,
        distance: Double,
        stepCount: Int,
        displayValue: String,
        walkState: MotionTrackFragment.WalkState
    ): Notification? {
        var pushNotification: Notification? = null
        try {
            LogUtil.log(Log.ASSERT, "===motion updateNotification===1", null, false)
            // The arguments are stored before building, so the next createNotification reuses them
            // even if building fails later.
            this.motionFunType = motionFunType
            this.elapsedTime = elapsedTime
            this.speed = speed
            this.distance = distance
            this.stepCount = stepCount
            this.displayValue = displayValue
            this.walkState = walkState

            val sdkVersion = Build.VERSION.SDK_INT

            // The channel id must match the one passed to buildNotification below.
            NotificationUtil.createChannelDefault(
                this, "100000",
                "StepCounter",
                NotificationManager.IMPORTANCE_DEFAULT, true
            )

            val pair = MotionPushNotification(
                this,
                motionFunType = motionFunType,
                duration = elapsedTime,
                distance = distance.toFloat(),
                speedValue = speed.toDouble(),
                steps = stepCount,
                speed = displayValue
            ).buildNotification(PushObject.MOTION, false, "100000", null, null)


            // The manager is fetched only once, when still null; the empty run block leaves an
            // existing one as it is.
            notificationManager?.run {
            } ?: let {
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            // The static flag limits this report to one event for as long as the flag stays true,
            // across service instances.
            if (!MotionTrackActivity.isReportPushShow) {
                MotionTrackActivity.isReportPushShow = true
                EventReport.reportEventName("MotionStepPush_Show")
            }
            pushNotification = pair.second as Notification
            // With pushes disabled, the fields, channel and report are already updated, but no
            // foreground start happens and the caller gets null.
            if (PushControl.isPushDisabled()) {
                LogUtil.log(Log.ASSERT, "===motion updateNotification===2", null, false)
                return null
            }

            try {
                // Android 10 and later go through the helper; older versions call startForeground
                // with id 9000.
                if (sdkVersion >= Build.VERSION_CODES.Q) {
                    Api29Helpers.startLocationForeground(this, pair.second as Notification)
                } else {
                    startForeground(9000, pair.second as Notification)
                }
            } catch (e: Exception) {
            }
        } catch (e: java.lang.Exception) {
            // Any failure while building is logged and turns into a null result.
            StringFormatter.log("===motion updateNotification===", e.message, false, 7, null)
            return null
        }
        return pushNotification
    }

    private fun createNotification(intent: Intent?): Notification? {
        // The type is read only from the first intent; a null intent or a missing extra gives
        // ordinal 0, and an ordinal outside entries throws.
        if (motionFunType == null) {
            motionFunType = MotionTrackActivity.MotionFunType.entries.toTypedArray()[
                intent?.getIntExtra("motion_type_key", 0) ?: 0
            ]
        }
        val notification = updateNotification(
            motionFunType = motionFunType!!,
            elapsedTime = elapsedTime,
            speed = speed,
            distance = distance,
            stepCount = stepCount,
            displayValue = displayValue,
            walkState = walkState
        )
        // Only the "action_state_change" action is acted on, by posting a StateChangeEvent to the
        // event bus; other values are ignored.
        intent?.getStringExtra("action_key")?.let {
            if (it == "action_state_change") {
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(StateChangeEvent(), StateChangeEvent::class.java.name)
            }
        }
        // This is null when pushes are disabled or building failed, so onBind posts nothing.
        return notification
    }

}
