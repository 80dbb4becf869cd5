/*
 * Reacts to ad display events for a water activity by mode. In mode 0 the activity finishes when
 * the ad is not shown or is closed. Mode 1 ignores those events and only reacts when the ad is
 * shown, while other modes pass onShown through with counted unchanged.
 */
package app.ui.callback

import android.view.View
import com.bumptech.glide.AdShowCallback
import com.draratia.ui.activity.water.BaseWaterActivity
import poly.ad.model.Platform

class WaterActivityCallback(
    val activity: BaseWaterActivity<*>,
    val mode: Int
) : AdShowCallback() {
    override fun onNotShown() {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {

            }
        }
    }

    override fun onShown(
        platform: Platform,
        adId: String,
        ecpm: Double,
        counted: Boolean
    ) {
        when (mode) {
            1 -> {
                // Mode 1 always passes counted as true to the base call, then hides the ad
                // placeholder.
                super.onShown(platform, adId, ecpm, true)
                with(activity) {
                    binding().viewAd.placeholderAd.visibility = View.GONE
                }
            }

            else -> {
                super.onShown(platform, adId, ecpm, counted)
            }
        }
    }

    /**
     * The completed flag is not checked, so mode 0 finishes the activity whether or not the ad ran
     * to the end.
     */
    override fun onClosed(completed: Boolean) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {

            }
        }
    }
}
