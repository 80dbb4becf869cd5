package com.draratia

import android.app.Application
import app.core2.AppFlavor
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import java.util.Locale

/** The application: sets up what every part needs before the first screen. */
class StepApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.install(this)
        MMKV.initialize(this)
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
