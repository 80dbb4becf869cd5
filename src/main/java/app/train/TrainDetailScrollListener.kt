/*
 * Fades a screen's top bar and status bar from a start colour to R.color.c1_1_start as the page
 * scrolls past the header cover image, for one of three screens chosen by kind. Each branch turns
 * the absolute dy into a ratio of the cover height, capped at 1. It blends the two colours by that
 * ratio and applies the result to the status bar and the top bar. The status bar icon style, and
 * in kind 0 the back icon tint, switch only when the ratio is exactly 0 or 1.
 */
package app.train

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainDetailNewActivity
import com.draratia.ui.base.BaseActivity

import app.events.AppUtils

import statusbar.StatusBarUtils as NumberUtils

import scroll.DeviceUtils

import kotlin.math.min

class TrainDetailScrollListener(val activity: BaseActivity<*>, val kind: Int) : DeviceUtils() {
    /**
     * Each branch casts activity to its screen type, so kind must match the activity: 0 for
     * TrainDetailActivity, 1 for TrainDetailNewActivity and any other for
     * TrainFitnessReadyNewActivity.
     */
    override fun onScroll(dx: Int, dy: Int, mRecyclerView: Boolean) {

        when (kind) {
            0 ->  run {
                val distance = Math.abs(dy)
                val percent = distance.toFloat() / (activity as TrainDetailActivity).headerBinding.coverImage.height
                // Example: a dy of -150 with a 300 px cover gives 0.5, a colour halfway between
                // the two; a dy of 600 gives 2, which is capped to 1, the full end colour.
                val radio = min(percent, 1f)
                val initColor = activity.resources.getColor(R.color.transparent)
                val endColor = activity.resources.getColor(R.color.c1_1_start)
                val colorHex: Int = AppUtils.interpolateColor(radio, initColor, endColor)
                com.facebook.appevents.UnitConversion.setStatusBarColor((activity), colorHex)
                activity.mViewBind.llBar.setBackgroundColor(colorHex)
                // Between 0 and 1 neither branch runs, so the icons keep the style set at the last
                // end reached.
                if (radio == 1f) {
                    activity.mViewBind.ivBack.setColorFilter(
                        ContextCompat.getColor(activity, R.color.t1),
                        PorterDuff.Mode.SRC_IN
                    )
                    NumberUtils.setLightStatusBar(activity, true)
                } else if (radio == 0f) {
                    activity.mViewBind.ivBack.setColorFilter(
                        ContextCompat.getColor(activity, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                    NumberUtils.setLightStatusBar(activity, false)

                }
            }
            1 ->  run {
                val distance = Math.abs(dy)
                val percent = distance.toFloat() / (activity as TrainDetailNewActivity).headerBinding.coverImage.height
                val radio = min(percent, 1f)
                // Unlike kind 0, starts from c1_1_start_0 and leaves the back icon tint alone.
                val initColor = activity.resources.getColor(R.color.c1_1_start_0)
                val endColor = activity.resources.getColor(R.color.c1_1_start)
                val colorHex: Int = AppUtils.interpolateColor(radio, initColor, endColor)
                com.facebook.appevents.UnitConversion.setStatusBarColor((activity), colorHex)
                activity.mViewBind.llBar.setBackgroundColor(colorHex)
                if (radio == 1f) {
                    NumberUtils.setLightStatusBar(activity, true)
                } else if (radio == 0f) {
                    NumberUtils.setLightStatusBar(activity, false)

                }
            }
            else -> run{
                val distance = Math.abs(dy)
                val percent = distance.toFloat() / (activity as TrainFitnessReadyNewActivity).headerBinding.coverImage.height
                val radio = min(percent, 1f)
                val initColor = activity.resources.getColor(R.color.c1_1_start_0)
                val endColor = activity.resources.getColor(R.color.c1_1_start)
                val colorHex: Int = AppUtils.interpolateColor(radio, initColor, endColor)
                com.facebook.appevents.UnitConversion.setStatusBarColor((activity), colorHex)
                // This screen colours llTop instead of llBar.
                activity.mViewBind.llTop.setBackgroundColor(colorHex)
                if (radio == 1f) {
                    NumberUtils.setLightStatusBar(activity, true)
                } else if (radio == 0f) {
                    NumberUtils.setLightStatusBar(activity, false)

                }
            }
        }
    }
}
