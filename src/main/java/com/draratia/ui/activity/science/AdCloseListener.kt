/*
 * Opens a prepared article intent once an interstitial ad has closed or could not be shown, since
 * onNotShown routes into onClosed. Nothing is opened if the host activity is missing, destroyed or
 * finishing, or while ActivityTracker still lists the splash activity. Otherwise the intent starts
 * after a short delay on the main thread, with the shared-element transition turned off.
 */
package com.draratia.ui.activity.science

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import com.bumptech.glide.AdShowCallback
import com.draratia.model.NewsShowSource
import com.draratia.ui.activity.SplashActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdCloseListener(private val activity: AppCompatActivity?,
                      private val source: NewsShowSource,
                      private val intent: Intent
) : AdShowCallback() {

    override fun onNotShown() {
        onClosed(false)
    }

    override fun onClosed(completed: Boolean) {
        if(activity != null && !activity.isDestroyed && !activity.isFinishing) {
            if (!ActivityTracker.containsActivity(SplashActivity::class.java.name)) {
                // MainScope dispatches on the main thread, so startActivity runs there once the
                // 500 ms delay ends.
                MainScope().launch {
                    delay(500)
                    if (source != NewsShowSource.Push) {
                        // Clearing the flag makes the detail screen skip requesting content
                        // transitions in onCreate and skip postponing its enter transition in
                        // initView.
                        ScienceDetailActivity.isTransition = false
                        activity.startActivity(intent)
                    } else {
                        ScienceDetailActivity.isTransition = false
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
