/*
 * Fades the result screen's toolbar as the app bar's offset changes. On each change, the toolbar
 * background is interpolated from c1_1_start to transparent, and the recustomize text from t1 to
 * white, by the same percentage. Then viewCutFit is asked to load the ads visible within
 * rootView0. Colors are looked up on every call, using the top activity as the context, or the app
 * context when there is none.
 */
package customized.ui

import app.activity.ActivityTracker
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCustomizedCalculateResultBinding
import com.draratia.ui.activity.customized.CustomizedCalculateResultActivity
import com.draratia.ui.widget.indicator.AppBarStateChangeListener
import app.events.AppUtils

class CustomizedResultAppBarListener(
    val binding: ActivityCustomizedCalculateResultBinding,
    val activity: CustomizedCalculateResultActivity
) : AppBarStateChangeListener() {

    init {
        // The state starts as IDLE before any offset is reported.
        state= AppBarStateChangeListener.State.IDLE
    }

    override fun onOffsetChanged( percentage: Float) {
        var colorStart: Int = ContextCompat.getColor(
            ActivityTracker.getTopActivity()?:Ktx.appContext,
            R.color.c1_1_start
        )
        var colorEnd = ContextCompat.getColor(
            ActivityTracker.getTopActivity()?:Ktx.appContext,
            R.color.transparent
        )
        var changeColor = AppUtils.interpolateColor(percentage, colorStart, colorEnd)
        binding.ivToolbarBg.setBackgroundColor(changeColor)

        colorStart=ContextCompat.getColor(
            ActivityTracker.getTopActivity()?:Ktx.appContext,
            R.color.t1
        )
        colorEnd = ContextCompat.getColor(
            ActivityTracker.getTopActivity()?:Ktx.appContext,
            R.color.white
        )
        changeColor= AppUtils.interpolateColor(percentage, colorStart, colorEnd)
        binding.tvRecustomize.setTextColor(changeColor)
        // This runs on every offset change, so ad loading is requested repeatedly while the bar
        // scrolls.
        activity.binding.viewCutFit.loadVisibleAds(binding.rootView0)
    }
}
