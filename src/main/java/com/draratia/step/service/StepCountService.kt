package com.draratia.step.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.frame.work.base.Ktx
import com.draratia.step.StepCountControl

/**
 * The service that keeps step counting alive while the app is in the background. Only the calls
 * of the app's start are here (checkService, foreground); the permanent notification and the
 * actions it handles come with the steps part.
 */
class StepCountService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        StepCountControl.control.register()
    }

    companion object {
        /** Starts the service unless it runs already; a start the system refuses is skipped. */
        fun checkService(context: Context?) {
            context ?: return
            try {
                context.startService(Intent(context, StepCountService::class.java))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /** Brings the service up once notifications may be shown. */
        fun foreground() {
            checkService(Ktx.appContext)
        }
    }
}
