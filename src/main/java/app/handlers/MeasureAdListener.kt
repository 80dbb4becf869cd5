/*
 * Reacts to the outcome of the ads on the measurement result screen, with kind picking the slot.
 * Kind 0 shows a toast when no ad is shown. When that ad closes, kind 0 hides the bar chart mask
 * and then calls onAdFinished and refreshContent on the activity.
 */
package app.handlers

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.AdShowCallback
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import poly.ad.model.Platform

/**
 * 测量后置广告监听
 */
class MeasureAdListener(val activity: MeasureResultActivity, val kind: Int) : AdShowCallback() {
    /**
     * Only kind 0 reacts when no ad appears; every other kind ignores this event.
     */
    override fun onNotShown() {
        when(kind){
            0 -> ToastUtils.showLong(R.string.RewardAD_Toast)
        }
    }

    override fun onShown(platform: Platform, adId: String, revenue: Double, counted: Boolean) {
        // Kinds 1 and 2 always pass true instead of counted, then hide their own slot's
        // placeholder after the base call. Other kinds forward counted unchanged.
        when(kind){
            1 -> {
                super.onShown(platform, adId, revenue, true)
                activity.binding().viewAd.placeholderAd.visibility = View.GONE
            }
            2 -> {
                super.onShown(platform, adId, revenue, true)
                activity.binding().viewAd2.placeholderAd.visibility = View.GONE
            }
            else -> super.onShown(platform, adId, revenue, counted)
        }

    }

    override fun onClosed(rewarded: Boolean) {
        when(kind){
            // The rewarded flag is ignored, so closing without a reward still removes the mask and
            // refreshes the content.
            0 -> {
                activity.binding().viewBarchart.maskGroup.visibility = View.GONE
                activity.onAdFinished()
                activity.refreshContent()
            }
        }
    }
}
