package com.frame.work.base

import android.app.Application
import android.content.Context

/**
 * Holds the application for code that has no context of its own. The application sets it once at
 * its start through [install], before any other part runs.
 */
class Ktx {
    companion object {
        lateinit var app: Application

        lateinit var appContext: Context

        fun install(application: Application) {
            app = application
            appContext = application.applicationContext
        }
    }
}
