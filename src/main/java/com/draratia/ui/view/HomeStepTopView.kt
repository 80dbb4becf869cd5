/*
 * Home-screen header that inflates the step layout into itself and wires its tap targets: the card
 * reports events, the sync button also reloads the fragment's data, the pause/start icon toggles
 * the walking flag and step counting, and the edit icon opens a goal dialog whose result is saved
 * off the main thread. The host sets stepFragment and hintCallback after construction, and until
 * then sync, toggle and save make no changes. The icon and the no-permission banner are redrawn
 * from the walking flag and the activity-recognition permission.
 */
package com.draratia.ui.view

import app.dispatch2.ActionRunner
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutHomeTopStepBinding
import com.draratia.report.EventReport
import com.draratia.report.EventReport as ReportImpl
import com.draratia.step.StepCountControl
import com.draratia.ui.fragment.home.StepFragment
import app.home.listener.StepFragmentLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import time.TimeUtils
import app.storage.DateUtils
import app.ui.PulseAnimationHelper

/**
 * A custom view for displaying daily step information on the home screen.
 *
 * @param context The Context the view is running in, through which it can
 *                access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 *        reference to a style resource that supplies default values for
 *        the view. Can be 0 to not look for defaults.
 */
class HomeStepTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binding object for the layout.
     */
    val binding: LayoutHomeTopStepBinding =
        LayoutHomeTopStepBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: ActionRunner? = null
    /**
     * Assigned by the host; the sync, pause and edit actions each check it for null and change
     * nothing while it is unset.
     */
    var stepFragment: StepFragment? = null

    var hintCallback: StepFragmentLambda? = null

    init {
        PulseAnimationHelper.setDebouncedClickListener(binding.root) {
            ReportImpl.trackAdCore("Step_Home_Date1", Pair("location", "A"))
            EventReport.trackEvent("BottomSheet_Date_A")
        }

        // The highlighted part is wrapped in a font tag coloured with R.color.c5 and inserted into
        // the surrounding string, so Html.fromHtml renders only that part in the accent colour.
        val hintText =
            context.getString(R.string.App_Step_Permission1)
        val html = context.getString(
            R.string.App_Step_Permission, "<font color='${context.getColor(R.color.c5)}'>${hintText}</font>"
        )
        binding.noPermissionText.text = Html.fromHtml(html)

        PulseAnimationHelper.setDebouncedClickListener(binding.tvSyncStep) {
            EventReport.trackEventCore("Home_Page_Manual_Touch")
            stepFragment?.let {
                it.loadInitData(true, StepFragment.RefreshSource.SYNC)
            }
        }

        PulseAnimationHelper.setDebouncedClickListener(binding.ivSuspend) {
            QuickAdHelper(3, hostContext = context) {
                // Without a fragment the tap returns before touching AppPrefs, so the saved
                // walking flag and the icon stay as they were.
                if (stepFragment == null) {
                    return@QuickAdHelper
                }

                val isWalking = AppPrefs.isWalking

                val hasPermission = PermissionRequestBuilder.isGranted(
                    context, arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION)
                )
                // Stopping needs both the flag and the permission; if the flag is set but
                // permission is missing, the tap takes the start branch again, matching the start
                // icon that refreshPermissionState shows in that case.
                if (isWalking && hasPermission) {
                    AppPrefs.isWalking = false
                    stepFragment?.let {
                        it.stopStepCount()
                    }
                } else {
                    AppPrefs.isWalking = true
                    stepFragment?.let {
                        it.startStepCount(isFromUser = true)
                    }
                    ReportImpl.trackAdCore("Sum_Walking_Use")
                }
                // Redraws the icon and banner from the updated flag; false keeps the walking
                // event, already reported in the start branch, from being sent twice.
                refreshPermissionState(false)
            }
        }

        PulseAnimationHelper.setDebouncedClickListener(binding.ivEdit) {
            QuickAdHelper(4, hostContext = context) {
                // The dialog returns an hour and a step count; saving runs on the IO dispatcher in
                // the fragment's lifecycle scope, so it is skipped when no fragment is set and
                // cancelled when that scope ends.
                StepGoalDialog { hour, currentStepCount ->
                    stepFragment?.lifecycleScope?.launch(Dispatchers.IO) {
                        saveStepsAndHint(hour, currentStepCount)
                    }
                }.show(context, true)
            }
        }
        // Sets the initial icon and banner; false suppresses the walking event that a first-time
        // refresh would report.
        refreshPermissionState(false)
    }

    /**
     * isFirstTime only decides whether the walking event is reported when the pause icon is
     * chosen; the drawing is the same either way.
     */
    fun refreshPermissionState(isFirstTime: Boolean) {
        val isWalking = AppPrefs.isWalking
        if (isWalking && PermissionRequestBuilder.isGranted(context, arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION))) {
            binding.ivSuspend.setImageResource(R.drawable.svg_icon_pause)
            if (isFirstTime) ReportImpl.trackAdCore("Sum_Walking_Use")
        } else {
            binding.ivSuspend.setImageResource(R.drawable.svg_start)
        }
        // The banner depends on the permission alone, unlike the icon, which also needs the
        // walking flag.
        val permissionGranted = PermissionRequestBuilder.isGranted(context, android.Manifest.permission.ACTIVITY_RECOGNITION)
        binding.viewNoPer.visibility = if (permissionGranted) View.GONE else View.VISIBLE
    }

    /**
     * Must run in a coroutine; the steps are stored under today's date in ISO form, and only after
     * saveSteps returns does it switch to Main and send the SYNC hint to hintCallback, if one is
     * set.
     */
    suspend fun saveStepsAndHint(hour: Int, currentStepCount: Int) {
        val date = TimeUtils.now().let {
            DateUtils.formatMillisWithPattern(it, DateUtils.isoDatePattern)
        }

        StepCountControl.control.saveSteps(
            date,
            currentStepCount,
            hour,
        )

        // Show the sync hint on the main thread
        withContext(Dispatchers.Main) {
            hintCallback?.invoke(HomeHintView.Type.SYNC)
        }
    }

    companion object {
        /**
         * Constant representing the default state.
         */
        const val DEFAULT_STATE = 0
    }
}
