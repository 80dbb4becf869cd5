package com.draratia

import app.touch.AppContext
import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.activity.ActivityTracker
import app.activity.TrackerLifecycleCallbacks
import app.core2.AppFlavor
import app.dispatch3.EventQueue
import app.network.ApiClient
import app.prefs.KeySuffixProvider
import app.providers.NetworkChangeReceiver
import app.support.Callback
import com.draratia.step.service.work.LiveWork
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import core.ActivityTask
import sdk.SdkCallback
import sdkinit.SdkInitializer
import tracking.TrackerConfig
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The application: sets up what every part needs before the first screen. */
class StepApp : Application(), Configuration.Provider {

    /** The background timer's tasks, made the first time the app goes to the background. */
    var timerTasks: ArrayList<ActivityTask>? = null

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.install(this)
        MMKV.initialize(this)
        // utilcode's own start-up provider hands it the application on a device; its manifest isn't
        // merged into this one.
        AppContext.initApplication(this)
        // The open activities and the foreground state that the screens, ads and pushes read.
        registerActivityLifecycleCallbacks(TrackerLifecycleCallbacks(0))
        ActivityTracker.listeners.add(AppForegroundObserver(this))
        // Nothing in the manifest registers the receiver: connectivity changes reach it while the
        // process lives.
        ContextCompat.registerReceiver(
            this, NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The analytics engine (it also starts the device's id lookup that the splash's sign-in
        // waits for) uploads to the event route of the server that `stepcounter.api.url` names, in
        // the app's language; then the SDKs' tracking with Firebase's remote config defaults.
        Callback.INSTANCE.configure(this, TrackerConfig.instance.apply {
            server = ApiClient.baseUrl + "/analytics/events"
            language = KeySuffixProvider.getCurrentLanguage()
        })
        EventQueue(SdkInitializer(SdkCallback(this)), 0).enableTracking()
        // The step counter's keep-alive work runs every 15 minutes.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "LiveWork", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(LiveWork::class.java, 15, TimeUnit.MINUTES).build()
        )
    }

    companion object {

        lateinit var instance: StepApp

        /** This build's flavor: its texts, tabs and entries. */
        val flavor: AppFlavor = TabUiHelper()

        /**
         * Set before the app sends the user to another app or a system page, so that coming back
         * to the foreground does not go through the splash screen.
         */
        var skipBackToFontSplash = false

        /** Locale of dates the app stores and keys by, the same in every language. */
        val formatLocale: Locale = Locale.US

        val applicationId: String
            get() = instance.packageName
    }
}
