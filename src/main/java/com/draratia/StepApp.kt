package com.draratia

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.activity.ActivityTracker
import app.activity.TrackerLifecycleCallbacks
import app.core2.AppFlavor
import app.providers.NetworkChangeReceiver
import com.draratia.db.SQLDatabase
import com.draratia.firebase.FirebaseHelper
import com.draratia.step.service.work.LiveWork
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import core.ActivityTask
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The application: sets up what every part needs before the first screen. */
class StepApp : Application() {

    /** The background timer's tasks, made the first time the app goes to the background. */
    var timerTasks: ArrayList<ActivityTask>? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.install(this)
        MMKV.initialize(this)
        // Screens are tracked from the first one on; the observer hears when the app comes to the
        // foreground and when it leaves it.
        registerActivityLifecycleCallbacks(TrackerLifecycleCallbacks(0))
        ActivityTracker.listeners.add(AppForegroundObserver(this))
        SQLDatabase.getInstance()
        FirebaseHelper.init(this)
        // Nothing in the manifest registers the receiver: connectivity changes reach it while the
        // process lives.
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // The step counter's keep-alive work runs every 15 minutes.
        WorkManager.initialize(this, Configuration.Builder().build())
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "LiveWork", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(LiveWork::class.java, 15, TimeUnit.MINUTES).build()
        )
    }

    companion object {

        lateinit var instance: StepApp

        /** This build's flavor. */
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
