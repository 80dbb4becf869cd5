package app.ad.callback

import android.view.View
import com.bumptech.glide.d_2
import com.draratia.StepApp
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.ui.activity.GenderSelectActivity
import poly.ad.model.Platform

/**
 * Ad callbacks for the gender screen: the ad container is shown, the placeholder is hidden once a
 * value arrives, and navigation is flagged on h.
 */
class GenderSelectAdListener(
    private val binding: ActivityGenderSelectBinding,
    private val activity: GenderSelectActivity,
) : d_2() {

    override fun c() {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun f(
        platform: Platform,
        adId: String,
        value: Double,
        fallbackHandled: Boolean,
    ) {
        // The caller's fallbackHandled is ignored and true is always passed up.
        super.f(platform, adId, value, true)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }

    override fun h(platform: Platform) {
        super.h(platform)
        activity.shouldNavigate = true
        // Also sets the app-wide skip flag, not just this screen.
        StepApp.skipBackToFontSplash = true
    }
}
