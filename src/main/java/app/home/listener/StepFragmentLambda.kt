/*
 * Dispatches callbacks for a home step screen: each StepFragmentLambda is built with a fragment
 * and an integer kind, and every invoke call runs only the branch that kind selects. The branches
 * fall into three groups. Observers write a value (heart rate, blood pressure, water, food
 * calories, latest workout) into the fragment's view binding. Event handlers make the fragment
 * reload today's data or refresh its sections. Click handlers log an analytics event, then open
 * another screen or request a permission. The untyped parameter is cast to the type each branch
 * expects, so the caller must pair each kind with matching data; most view updates go through the
 * nullable binding and become no-ops once the views are gone.
 */
package app.home.listener

import android.util.Log
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.calc.StepMetrics
import app.dialog.GuideDialogQueue
import app.events.ActivityNavigator
import app.events.CustomFitnessChangedEvent
import app.events.DateChangedEvent
import app.events.DialogActionHolder
import app.events.EventClass
import app.events.EventType
import app.events.FitnessFinishEvent
import app.events.HomeDataEvent
import app.events.RefreshEvent
import app.events.ReloadEvent
import app.events.StepChangedEvent
import app.events.TabHolder
import app.events.TimeChangedEvent
import app.format.StringHelpers
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.strings.ResourceHelper
import app.ui.PulseAnimationHelper
import androidx.credentials.provider.TextHelpers
import com.bumptech.glide.Glide
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.business.pressure.ui.PressureRecordActivity
import com.draratia.db.entity.PribeNiaHelper
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.GoType
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.DateStepInfo
import com.draratia.model.FitnessGoBean
import com.draratia.repository.FitnessRepository
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.MainDialogPriority
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMIHistoryListActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.dialog.BatteryIgnoringDialog
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.view.HomeHintView
import java.io.File
import java.util.concurrent.TimeUnit
import time.TimeUtils
import geo.GeoUtils as DensityUtils
import numbers.NumberUtils

/**
 * Function object holding its fragment and branch selector for its whole life; kind is fixed at
 * construction, so one instance always handles the same callback. Kinds 0 through 28 have their
 * own branches, and any other value falls into the last branch, which casts the parameter to View
 * and opens the food scan screen.
 */
class StepFragmentLambda(
    private val fragment: StepFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts param to the type it expects, so data of another type throws
     * ClassCastException. Branches 0, 1 and 13 use nullable casts, accept null and show a fallback
     * label instead.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A null entity means there is no heart rate record, which shows NA.
                val value = param as HeartRateEntity?
                val binding = fragment.binding
                // Returns without any change when the fragment has no binding or no function
                // section, for example after its views are destroyed.
                val function = binding?.functionBinding ?: return
                function.heartText.apply {
                    if (value == null) {
                        text = "NA"
                    } else {
                        // The text is set only when evaluateHeartRate returns a status. When it
                        // returns null, the label keeps its previous text rather than switching to
                        // NA.
                        val status = HeartRateRepository.evaluateHeartRate(value.bmpStatus, value.bmpValue)
                        if (status != null) {
                            // A bmpValue of 72 shows as 72BPM, with no space before the unit.
                            text = "${value.bmpValue}BPM"
                        }
                    }
                }
            }

            1 -> {
                val value = param as BloodPressureEntity?
                val binding = fragment.binding
                val function = binding?.functionBinding ?: return
                function.pressureText.apply {
                    if (value == null) {
                        text = "NA"
                    } else {
                        // The contract value comes first and diastole second, so values of 120 and
                        // 80 show as 120/80 mmHg.
                        text = "${value.contract}/${value.diastole} mmHg"
                    }
                }
            }

            2 -> {
                val event = param as DateChangedEvent
                DateUtils.isSameDay(fragment.lastUpdateTime, TimeUtils.now())
                // Every date change reloads today's data, whenever the last update happened.
                fragment.reloadTodayData()
            }

            3 -> {
                val event = param as StepChangedEvent
                DateUtils.isSameDay(fragment.lastUpdateTime, TimeUtils.now())
                val binding = fragment.binding
                val function = binding?.functionBinding ?: return
                // The default weight target is rounded to zero decimal places and written into the
                // weight label on each step change.
                val target = NumberUtils.roundTo(AppPrefs.getDefaultWeightTarget(), 0)
                function.weightText.text = target.toString()
            }

            4 -> {
                // The cast is unchecked, so element types are not verified here; a wrong element
                // type fails only when list[0] is read as FitnessGoBean.
                val list = param as ArrayList<FitnessGoBean>
                val binding = fragment.binding
                val root = binding?.motionRecentBinding?.root
                root?.isVisible = list.isNotEmpty()
                // An empty list hides the recent-workout card. Otherwise the card is shown and
                // filled from the first entry only.
                if (list.isEmpty()) {
                    fragment.binding?.motionRecentBinding?.root?.isVisible = false
                } else {
                    fragment.binding?.motionRecentBinding?.root?.isVisible = true
                    // Only this first bean is displayed, and both click listeners at the end of
                    // the branch are bound to the same bean.
                    val bean = list[0]
                    fragment.binding?.motionRecentBinding?.motionHistory?.apply {
                        deleteIcon.visibility = View.GONE
                        // The end time is preferred, with the update time as fallback. A missing
                        // entity gives 0L, which formats as the epoch start.
                        date.text = DateUtils.formatMillisAsDate(
                            bean.entity?.let { it.endTime ?: it.updateTime } ?: 0L,
                            DateUtils.monthDayTimePattern
                        )
                        duration.text = DateUtils.formatHmsDuration(bean.entity?.duration ?: 0L)
                        // Distance comes from the recorded coordinates when a route exists.
                        // Otherwise it is estimated from the step count, so a session without a
                        // route still shows a distance.
                        val distanceKm = if (bean.latLngs.isNullOrEmpty()) {
                            StepMetrics.stepsToKm((bean.entity?.stepNum ?: 0).toFloat())
                        } else {
                            DensityUtils.totalDistance(bean.latLngs).toFloat()
                        }
                        // motionFunType indexes the enum's values array directly. A missing entity
                        // uses the first constant, and an index outside the array throws
                        // ArrayIndexOutOfBoundsException.
                        val funType = MotionTrackActivity.MotionFunType.values()[bean.entity?.motionFunType ?: 0]
                        // The name is picked in a fixed order. General sessions use the fun type's
                        // name. Sessions with a plan use either the plan day number or, for custom
                        // plans, the custom day position. fitnessType 1 or 2 picks a fixed string.
                        // Any other case leaves motionName unchanged.
                        if (bean.entity?.goType == GoType.GENERAL) {
                            motionName.setText(funType.nameRes)
                        } else if (bean.planEntity != null) {
                            if (!bean.planEntity!!.isCus) {
                                motionName.text = fragment.getString(
                                    R.string.App_Running40,
                                    FitnessRepository.getFitnessNumberText(bean.planEntity!!.dayth)
                                )
                            } else {
                                motionName.text = fragment.getString(
                                    R.string.App_Fitness_day_pos,
                                    bean.planEntity!!.cusDayPos.toString()
                                )
                            }
                        } else if (bean.entity?.fitnessType == 1) {
                            motionName.text = fragment.getString(R.string.App_Running37)
                        } else if (bean.entity?.fitnessType == 2) {
                            motionName.text = fragment.getString(R.string.App_Running38)
                        }
                        kmUnit.text = AppPrefs.getMotionLabelC()
                        // Kilometres are converted for the user's company setting and rounded to
                        // two decimals, while the unit label above comes from preferences.
                        km.text = UnitConversion.convertDistance(0, distanceKm, AppPrefs.company, 2).toString()
                        // Speed is km divided by hours: 5 km over 1,800,000 ms gives 5 / 0.5 = 10.
                        // A zero or missing duration shows a speed of 0.
                        val durationMs = bean.entity?.duration ?: 0L
                        // The km/h figure goes through the same unit conversion with two decimals,
                        // then a space and the speed unit label are appended.
                        speed.text = UnitConversion.speedInUnit(
                            if (durationMs > 0L) distanceKm / (durationMs.toFloat() / TimeUnit.HOURS.toMillis(1L)) else 0f,
                            AppPrefs.company,
                            2
                        ).toString() + " " + AppPrefs.getSpeedUnit()
                        // Calories are estimated from the fun type, the distance in kilometres and
                        // the duration, and the number is joined to a kcal suffix.
                        kcal.text = StringHelpers.concatFloat(
                            StepMetrics.motionCalories(funType, distanceKm, bean.entity?.duration ?: 0L),
                            " kcal"
                        )
                        val goType = bean.entity?.goType
                        // Machine plans and runs without a recorded route show the plan icon instead of a track
                        if (goType == GoType.PLAN_MACHINE || bean.latLngs.isNullOrEmpty()) {
                            // A missing entity or icon URL falls back to a bundled treadmill image
                            // picked by userGender, where 0 selects treadmill2 and any other value
                            // selects the other drawable.
                            val iconUrl = bean.entity?.fitnessPlanIconUrl
                            if (bean.entity == null || iconUrl == null) {
                                trackIcon.setImageResource(
                                    if (AppPrefs.userGender == 0) R.drawable.treadmill2 else R.drawable.treadmill2_woman
                                )
                            } else {
                                // Glide.with(fragment) ties the image request to the fragment's
                                // lifecycle, so the request is cleared when the fragment is
                                // destroyed.
                                Glide.with(fragment)
                                    .load(iconUrl)
                                    .into(trackIcon)
                            }
                        } else {
                            // An empty or missing track path shows the default map image instead
                            // of a snapshot.
                            val trackPath = bean.entity?.let { it.trackPath } ?: ""
                            if (TextUtils.isEmpty(trackPath)) {
                                trackIcon.setImageResource(R.drawable.run_map)
                            } else {
                                // The route snapshot is read from a local file, with the map image
                                // shown as a placeholder while it loads.
                                bean.entity?.trackPath?.let { path ->
                                    Glide.with(fragment)
                                        .load(File(path))
                                        .placeholder(R.drawable.run_map)
                                        .into(trackIcon)
                                }
                            }
                        }
                    }
                    // The card and its more text both get listeners for this bean. They differ
                    // only in the last argument: 0 for the card and 1 for the more text.
                    fragment.binding?.motionRecentBinding?.root?.let { view ->
                        PulseAnimationHelper.setDebouncedClickListener(
                            view,
                            FitnessGoClickListener(bean, fragment, 0)
                        )
                    }
                    fragment.binding?.motionRecentBinding?.moreText?.let { view ->
                        PulseAnimationHelper.setDebouncedClickListener(
                            view,
                            FitnessGoClickListener(bean, fragment, 1)
                        )
                    }
                }
            }

            5 -> {
                val event = param as ReloadEvent
                fragment.reloadTodayData()
            }

            6 -> {
                val event = param as HomeDataEvent
                fragment.reloadTodayData()
                // Reloads today's data first, then refreshes every section.
                fragment.refreshAll()
            }

            7 -> {
                val event = param as RefreshEvent
                // The weather refresh receives the fragment's lifecycleScope, which is cancelled
                // when the fragment is destroyed.
                fragment.binding?.weatherView?.refreshLocalWeather(fragment.lifecycleScope)
            }

            8 -> {
                val event = param as CustomFitnessChangedEvent
                fragment.refreshAll()
            }

            9 -> {
                val info = param as DateStepInfo
                // The report view always receives the total, even zero. The step view is redrawn
                // only for a positive total, so 0 steps leaves it as it was.
                fragment.binding?.stepReportView?.setTotalStep(info.totalStep)
                if (info.totalStep > 0) {
                    fragment.updateStepView(false)
                }
            }

            10 -> {
                val event = param as EventClass
                fragment.reloadTodayData()
            }

            11 -> {
                val event = param as TimeChangedEvent
                DateUtils.isSameDay(fragment.lastUpdateTime, TimeUtils.now())
                val lastUpdate = fragment.lastUpdateTime
                // Today's data reloads only when the last update falls on a different day than
                // now, such as a clock change past midnight; a change within the same day does
                // nothing.
                if (!DateUtils.isSameDay(lastUpdate, TimeUtils.now())) fragment.reloadTodayData()
            }

            12 -> {
                // The amount is shown with an ml suffix, so 500 gives 500ml.
                val value = (param as Int).toInt()
                val binding = fragment.binding
                val waterView = binding?.functionBinding?.waterView
                waterView?.binding?.waterText?.text = "${value}ml"
            }

            13 -> {
                val helper = param as PribeNiaHelper?
                val binding = fragment.binding
                val function = binding?.functionBinding ?: return
                function.scanAiFoodContentText.apply {
                    if (helper == null) {
                        text = ResourceHelper.getStringRes(R.string.App_See_Food_Calories)
                    } else {
                        // A missing recognition response leaves cal null, so the label shows the
                        // same prompt as when no scan exists.
                        val cal = helper.identifyFoodResp?.let { it.foodCalories.toDouble() }
                        text = if (cal == null) {
                            ResourceHelper.getStringRes(R.string.App_See_Food_Calories)
                        } else {
                            // The value is a Double, so a calorie count of 250 prints as 250.0
                            // followed by the unit string.
                            cal.toString() + fragment.getString(R.string.App_Kcal_Unit)
                        }
                    }
                }
            }

            14 -> {
                val event = param as FitnessFinishEvent
                // After a workout finishes, the top view re-checks its permission state.
                fragment.binding?.stepTopView?.refreshPermissionState(true)
            }

            15 -> {
                val holder = param as TabHolder
                // Switching to any tab other than STEP clears the ad placeholder's tag.
                if (holder.tab !== MainBaseActivity.MainTab.STEP) {
                    val placeholder = fragment.binding?.functionBinding?.adPlaceholder
                    placeholder?.root?.tag = null
                } else {
                    // On returning to the step tab, the steps run in order. The next queued guide
                    // dialog is shown and the step views are redrawn and rebound. The status bar
                    // colour for pendingTab is applied unless it is -1. After 300 ms,
                    // StepFragmentTask kind 2 runs on the coordinator view.
                    GuideDialogQueue.showNext()
                    fragment.updateStepView(false)
                    fragment.binding?.let { fragment.bindStepViews(it) }
                    val mode = fragment.pendingTab
                    if (mode != -1) {
                        UnitConversion.setStatusBarColor(fragment.requireMainActivity(), mode)
                    }
                    fragment.binding?.viewCoordinator?.postDelayed(
                        StepFragmentTask(fragment, 2),
                        300L
                    )
                }
            }

            16 -> {
                val event = param as EventType
                val steps = StepCountControl.control.getTodaySteps()
                // Today's count is logged at ASSERT priority before it is displayed.
                TextHelpers.logNumber("今日步数 更新：", null, steps, Log.ASSERT, false)
                // The step count is read even without a binding, but the views are updated only
                // while the binding exists.
                if (fragment.binding != null) {
                    fragment.updateTodaySteps(steps, false)
                }
            }

            17 -> {
                val holder = param as DialogActionHolder
                val action = holder.action
                // The PER action requests permission only once. The stored flag defaults to true
                // and is cleared before the request, so every later PER action just advances the
                // guide dialog queue.
                if (action === MainDialogPriority.Action.PER) {
                    if (MmkvHolder.getBoolean("key_health_permission_guide", true)
                    ) {
                        MmkvHolder.putBoolean("key_health_permission_guide", false, false)
                        MainBaseActivity.requestPermission(
                            3,
                            fragment.requireMainActivity() as MainActivity,
                            null,
                            false,
                            false
                        )
                    } else {
                        GuideDialogQueue.showNext()
                    }
                } else if (action === MainDialogPriority.Action.ShowMore) {
                    // ShowMore also advances the queue, and any other action does nothing.
                    GuideDialogQueue.showNext()
                }
            }

            18 -> {
                val view = param as View
                EventReport.reportEventName("Home_StopWalk_Click")
                // The battery dialog opens with fromAuto false, meaning it was triggered by this
                // click, and BatteryIgnoreCallback(false) runs when it is dismissed.
                BatteryIgnoringDialog(
                    fromAuto = false,
                    onDismissCallback = BatteryIgnoreCallback(false)
                ).showDialog(fragment.parentFragmentManager)
            }

            19 -> {
                val type = param as HomeHintView.Type
                val binding = fragment.binding ?: return
                val hintView = binding.hintView
                val handler = hintView.hintHandler
                val task = hintView.hideTask
                // A pending hide from an earlier hint is cancelled so it cannot cut this one
                // short. The hint then fades in over 300 ms and is hidden again 3000 ms later.
                handler.removeCallbacks(task)
                val tv = hintView.binding.root
                // The branch is chosen by ordinal, so reordering the HomeHintView.Type constants
                // changes which text and colour each type gets. Any ordinal above 2 throws
                // NoWhenBranchMatchedException.
                when (type.ordinal) {
                    0 -> {
                        tv.setBackgroundColor(hintView.context.getColor(R.color.c7_7))
                        val textRes = hintView.context.getString(R.string.App_Widgets4)
                        tv.text = textRes
                    }

                    1 -> {
                        tv.setBackgroundColor(Color.parseColor("#F2E79C2B"))
                        val textRes = hintView.context.getString(R.string.App_Widgets5)
                        tv.text = textRes
                    }

                    2 -> {
                        tv.setBackgroundColor(Color.parseColor("#F23E90EB"))
                        val textRes = hintView.context.getString(R.string.App_Widgets6)
                        tv.text = textRes
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Alpha is reset to 0 before the fade, so a hint that is already visible restarts
                // its animation from transparent.
                hintView.binding.root.alpha = 0f
                hintView.binding.root.animate()
                    .setDuration(300L)
                    .alpha(1f)
                handler.postDelayed(task, 3000L)
            }

            20 -> {
                val view = param as View
                EventReport.reportEventName("Home_BMI_Click")
                ActivityNavigator.startActivity(fragment, BMICalculateActivity::class)
            }

            21 -> {
                val view = param as View
                ActivityNavigator.startActivity(fragment, BMIHistoryListActivity::class)
            }

            22 -> {
                val view = param as View
                EventReport.trackAdCore("Sum_HR_Use")
                EventReport.reportEventName("Home_HR_Click")
                // If a heart rate value is already loaded, the record list opens. Otherwise
                // HeartRateActivity opens with OpenFrom.Home.
                if (fragment.viewModel.heartRateData.value != null) {
                    HeartRateRecordActivity.start(fragment.requireMainActivity())
                } else {
                    HeartRateActivity.start(
                        fragment.requireMainActivity(),
                        HeartRateActivity.OpenFrom.Home
                    )
                }
            }

            23 -> {
                val view = param as View
                EventReport.trackAdCore("Sum_HR_Use")
                EventReport.reportEventName("Home_HR_Click")
                // Logs the same events as branch 22 but always opens the record list.
                HeartRateRecordActivity.start(fragment.requireMainActivity())
            }

            24 -> {
                val view = param as View
                EventReport.trackAdCore("Sum_BP_Use")
                EventReport.reportEventName("Home_Pressure_Click")
                // Opens the add screen tagged with the Home source; branch 25 logs the same events
                // but opens the record list instead.
                AddPressureActivity.start(
                    fragment.requireMainActivity(),
                    AddPressureActivity.SourceType.Home
                )
            }

            25 -> {
                val view = param as View
                EventReport.trackAdCore("Sum_BP_Use")
                EventReport.reportEventName("Home_Pressure_Click")
                PressureRecordActivity.start(fragment.requireMainActivity())
            }

            26 -> {
                val view = param as View
                // The run, walk and cycling clicks all request permission code 1 and pass
                // StepFragmentTask kinds 5, 4 and 6 as the follow-up. The run branch logs its
                // event after the request; walk and cycling log theirs before it.
                MainBaseActivity.requestPermission(
                    1,
                    fragment.requireMainActivity() as MainActivity,
                    StepFragmentTask(fragment, 5),
                    false,
                    true
                )
                EventReport.reportEventName("Home_Run_Click")
            }

            27 -> {
                val view = param as View
                EventReport.reportEventName("Home_Walk_Click")
                MainBaseActivity.requestPermission(
                    1,
                    fragment.requireMainActivity() as MainActivity,
                    StepFragmentTask(fragment, 4),
                    false,
                    true
                )
            }

            28 -> {
                val view = param as View
                EventReport.reportEventName("Home_Cycling_Click")
                MainBaseActivity.requestPermission(
                    1,
                    fragment.requireMainActivity() as MainActivity,
                    StepFragmentTask(fragment, 6),
                    false,
                    true
                )
            }

            else -> {
                val view = param as View
                // Any kind not handled above lands here. requireContext is cast to
                // AppCompatActivity, which throws ClassCastException if the host context is not
                // one.
                PribeNiaScanActivity.start(fragment.requireContext() as AppCompatActivity)
            }
        }
    }
}
