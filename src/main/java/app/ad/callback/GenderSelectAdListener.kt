package app.ad.callback

import android.view.View
import com.bumptech.glide.AdShowCallback
import com.draratia.StepApp
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.ui.activity.GenderSelectActivity
import poly.ad.model.Platform

/**
 * Ad callbacks for the gender screen: the ad container is shown, the placeholder is hidden once a
 * value arrives, and navigation is flagged on a click.
 */
class GenderSelectAdListener(
    private val binding: ActivityGenderSelectBinding,
    private val activity: GenderSelectActivity,
) : AdShowCallback() {

    override fun onBeforeShow() {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onShown(
        platform: Platform,
        adId: String,
        revenue: Double,
        counted: Boolean,
    ) {
        // The caller's counted is ignored and true is always passed up.
        super.onShown(platform, adId, revenue, true)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }

    override fun onClicked(platform: Platform) {
        super.onClicked(platform)
        activity.shouldNavigate = true
        // Also sets the app-wide skip flag, not just this screen.
        StepApp.skipBackToFontSplash = true
    }
}
