/*
 * Callback run when an ad is shown. It runs the base onShown handling and then hides only the
 * placeholder inside the top or bottom ad container, so the container stays visible.
 */
package ui.report.callback

import android.view.View

import com.bumptech.glide.AdShowCallback
import com.draratia.databinding.FragmentItemReportBinding

import poly.ad.model.Platform

class PlaceholderAdListener(
    private val binding: FragmentItemReportBinding,
    private val kind: Int
) : AdShowCallback() {

    override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {
        // kind: 0 = top ad placeholder, anything else = bottom ad placeholder
        when (kind) {
            0 -> {
                // Both branches call the base handler before hiding the placeholder, so its
                // handling always happens first.
                super.onShown(platform, adId, revenue, counted)
                binding.adTopBinding.placeholderAd.visibility = View.GONE
            }
            else -> {
                super.onShown(platform, adId, revenue, counted)
                binding.adBottomBinding.placeholderAd.visibility = View.GONE
            }
        }
    }
}
