/*
 * Ad callbacks for the gender selection screen. Once the ad is closed, or was never shown, the
 * held intent is started and the screen is finished.
 */
package app.ad.callback

import android.content.Intent
import com.draratia.StepApp
import com.draratia.ui.activity.GenderSelectActivity
import poly.ad.model.Platform

/**
 * 性别选择页面广告回调
 */
class GenderSelectCallback(
    private val activity: GenderSelectActivity,
    private val intent: Intent,
) : com.bumptech.glide.AdShowCallback() {

    override fun onClicked(platform: Platform) {
        super.onClicked(platform)
        // After the base click handling, every click sets the screen's navigate flag and the
        // app-wide skipBackToFontSplash flag.
        activity.shouldNavigate = true
        StepApp.skipBackToFontSplash = true
    }

    override fun onNotShown() {
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onClosed(completed: Boolean) {
        activity.startActivity(intent)
        activity.finish()
    }
}
