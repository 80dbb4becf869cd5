/*
 * Runs UI tasks for a water activity by mode: mode 0 hides the ad view, mode 1 opens the drinking
 * dialog while today's goal is unmet, and other modes inflate and set up the science section. Only
 * that last branch returns a value other than Unit, namely the inflated science binding.
 */
package app.ui.callback

import android.view.View
import app.callbacks.ActionHandler
import app.AppContext
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.water.BaseWaterActivity
import com.draratia.ui.activity.water.WaterResultAction
import com.draratia.ui.dialog.water.WaterDrinkingDialog
import com.draratia.ui.viewmodel.WaterViewModel
import com.draratia.ui.widget.science.ScienceView
import androidx.lifecycle.lifecycleScope

class WaterActivityTask(
    val activity: BaseWaterActivity<*>,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                with(activity) {
                    binding().viewAd.root.visibility = View.GONE
                }
            }

            1 -> {
                with(activity) {
                    // The goal is cups times capacity per cup. With 8 cups of 250 the goal is
                    // 2000, so a value of 1500 opens the dialog, while 2000 or more does nothing.
                    if ((activity.viewModel() as WaterViewModel).todayDrinkValue < AppPrefs.userWaterCups * AppPrefs.userWaterCapacity) {
                        WaterDrinkingDialog(
                            WaterResultAction(activity, 0)
                        ).apply {
                            // Not cancelable, so back presses and outside touches do not dismiss
                            // the dialog.
                            isCancelable = false
                        }.run {
                            this.showDialog(this@WaterActivityTask.activity.supportFragmentManager)
                        }
                    }
                }
            }

            else -> {
                ScienceView.Source.Water.let { source ->
                    with(activity) {
                        LayoutHomeScienceBinding.bind(
                            binding().vsScience.inflate()
                        ).apply {
                            tvScienceTitle.text =
                                AppContext.applicationContext().getString(R.string.App_Sleep_Content77)
                            // The list loads water science items ten at a time with paging. Its ad
                            // callback is built from this science binding with mode 28.
                            scienceView.setData(
                                activity = this@with, scope = lifecycleScope,
                                source = source,
                                limit = 10,
                                paging = true,
                                scienceType = ScienceRepository.ScienceType.Water,
                                adShowCallback = ActionHandler(this, 28)
                            )

                            // The more link is hidden, but its debounced listener still opens the
                            // science screen through WaterActivityHandler mode 0 if it is later
                            // made visible.
                            tvMore.visibility = View.GONE
                            tvMore.setDebouncedClickListener(
                                WaterActivityHandler(activity, 0)
                            )
                        }
                    }
                }
            }
        }
    }
}
