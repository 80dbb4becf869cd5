/*
 * Wraps many unrelated one-shot actions behind a single zero-argument function, with the integer
 * kind picking which branch invoke runs and what the untyped target is cast to. Some branches only
 * cause side effects and return Unit. Others build and return a configured list adapter, a list of
 * push names or a freshly bound layout, so the caller can keep the result. A target that does not
 * match its kind is only caught by the cast inside invoke, which throws ClassCastException, not at
 * construction. Any kind outside 0 to 28 falls to the else branch.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityTracker
import achieve.AdapterCallbackFunction
import app.callbacks2.TaskRunnable
import collections.CollectionUtils as ListUtils
import app.ui.utils.DensityUtils
import app.fitness2.ClickDispatcher
import tasks.TaskRunnable as RecordTask
import app.init.PermissionNotifyCallback
import app.prefs.AppPrefs
import app.prefs.NotificationRefresher
import app.ui.utils.DensityUtils as ScreenUtils
import app.ui.PulseAnimationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.appwidget.ui.AppWidgetSuccessActivity
import com.draratia.business.pressure.ui.PressureAdapter
import com.draratia.business.pressure.ui.PressureFragment
import com.draratia.business.pressure.ui.PressureHistoryActivity
import com.draratia.databinding.ActivityRecipeDetailBinding
import com.draratia.databinding.DialogWaterDrinkingBinding
import com.draratia.databinding.FragmentMeBinding
import com.draratia.databinding.FragmentStepBinding
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.model.PushObject
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.notification.activity.PermanentNotificationStyleActivity
import com.draratia.notification.item.ReportPushActivity
import com.draratia.notification.push.impl.WeatherCombinationImpl
import com.draratia.ui.activity.heartrate.HeartRateGuidActivity
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.activity.heartrate.HeartRateHowActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.permission.PermNotifyFsiActivity
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.fragment.fitness.FitnessDayPlanFragment
import com.draratia.ui.fragment.fitness.FitnessReadyFragment
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.fragment.home.report.ReportDayFragment
import com.draratia.ui.fragment.home.report.ReportMonthFragment
import com.draratia.ui.fragment.home.report.ReportWeekFragment
import report.ReportDayFragmentListener
import report.ReportMonthFragmentListener
import report.ReportWeekFragmentListener

// Each kind is a separate deferred action bound to its target.
class ActionRunner(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Every call runs the branch again, so adapter-building kinds create and attach a new adapter
     * each time rather than reusing one.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { val activity = target as TaskRunnable; activity.run(); Unit }
            // Kind 1 runs another ActionRunner and drops its result, so runners can be nested,
            // with only the inner one doing the work.
            1 -> { val activity = target as ActionRunner; activity.invoke(); Unit }
            2 -> {
                // Kinds 2 and 3 build the same adapter type for two screens and differ only in the
                // string passed in, the host type and their spacer views.
                val adapter = PressureAdapter("BloodPressureList_")
                val fragment = target as PressureFragment
                // When the fragment's binding is null, nothing is attached, but the adapter is
                // still configured and returned.
                fragment.binding?.viewRecent?.adapter = adapter
                val context = fragment.context
                // The divider decoration is added only while the fragment has a context, and its
                // 12dp gap is converted through the fragment.
                if (context != null) {
                    fragment.binding?.viewRecent?.addItemDecoration(VerticalDivideLineItemDecoration(context, ScreenUtils.fragmentDp(fragment, 12), null, 1))
                }
                val view = View(fragment.requireContext())
                // A 150dp spacer of wrap-content width is set as the footer view, giving
                // trailing room below the last pressure row.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.fragmentDp(fragment, 150))
                adapter.setFooterView(view)
                adapter.setOnItemClickListener(AdapterCallbackFunction(23, adapter, fragment))
                adapter
            }
            3 -> {
                val adapter = PressureAdapter("BloodPressure_HistoryList_")
                val deviceActivity = target as PressureHistoryActivity
                // The activity's binding is used without null checks, unlike the fragment variant
                // in kind 2.
                deviceActivity.mViewBind.viewRecent.adapter = adapter
                deviceActivity.mViewBind.viewRecent.addItemDecoration(VerticalDivideLineItemDecoration(deviceActivity, DensityUtils.dp2px(deviceActivity, 12), null, 1))
                adapter.setOnItemClickListener(AdapterCallbackFunction(24, adapter, deviceActivity))
                val view = View(deviceActivity)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(deviceActivity, 50))
                // Index -1 appends the footer, and orientation 1 is vertical, so this 50dp spacer
                // goes after the rows.
                adapter.addFooterView(view, -1, 1)
                val view1 = View(deviceActivity)
                view1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(deviceActivity, 1))
                // A 1dp header spacer sits above the first row, so the rows start one
                // pixel-density unit below the top.
                adapter.addHeaderView(view1, -1, 1)
                adapter
            }
            // Hides the ad container inside the water dialog so it takes no space.
            4 -> { val view = target as DialogWaterDrinkingBinding; view.viewAd.root.visibility = View.GONE; Unit }
            5 -> { val activity = target as HeartRateGuidActivity; activity.finish() }
            6 -> {
                val adapter = HeartRateRecordAdapter()
                val activity = target as HeartRateHistoryActivity
                activity.mViewBind.viewRecent.adapter = adapter
                val view = View(activity)
                // A 2dp header goes at index 0 and an 80dp footer goes at the end, padding both
                // ends of the heart-rate history list.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(activity, 2))
                adapter.setHeaderView(view, 0, 1)
                val view1 = View(activity)
                view1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(activity, 80))
                adapter.setFooterView(view1)
                val recyclerView = activity.mViewBind.viewRecent
                // The scroll tracker is attached only after the adapter is set on the same
                // RecyclerView.
                BaseDataAdapter.attachScrollTracker(adapter, recyclerView)
                adapter.setOnItemClickListener(AdapterCallbackFunction(27, adapter, activity))
                adapter
            }
            7 -> { val activity = target as HeartRateHowActivity; activity.finish() }
            8 -> { val activity = target as HeartRateRecordActivity; activity.finish() }
            9 -> { val task = target as RecordTask; task.run(); Unit }
            10 -> { val activity = target as NotifyActSettingPwbActivity; activity.toggleAllNotifications() }
            // The order matters: the pref is flipped first, so refreshBottomOption and the
            // notification refresh both read the new value.
            11 -> { val activity = target as PermanentNotificationStyleActivity; AppPrefs.permanentNotifySwitch = !AppPrefs.permanentNotifySwitch; activity.refreshBottomOption(); NotificationRefresher.refresh(); Unit }
            12 -> {
                // The star projection lets this branch use any type argument of the fragment,
                // since it needs only its adapter and binding.
                val fragment = target as FitnessDayPlanFragment<*>
                val adapter = fragment.RvAdapter()
                // A vertical list in normal item order; both fitness lists use the same layout.
                fragment.binding?.rvList?.layoutManager = LinearLayoutManager(fragment.getHostActivity(), LinearLayoutManager.VERTICAL, false)
                fragment.binding?.rvList?.adapter = adapter
                // This list listens to clicks on child views inside rows, while kind 13 sets no
                // click listener at all.
                adapter.setOnItemChildClickListener(ClickDispatcher(0, adapter, fragment))
                adapter
            }
            13 -> {
                val fragment = target as FitnessReadyFragment
                val adapter = fragment.RvAdapter()
                fragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.getHostActivity(), LinearLayoutManager.VERTICAL, false)
                fragment.binding?.recyclerView?.adapter = adapter
                adapter
            }
            // Kind 14 returns the target unchanged, acting as a fixed-value supplier.
            14 -> { target }
            15 -> { val activity = target as ReportPushActivity; activity.runAfterKeyguard(false); Unit }
            16 -> {
                val adapter = HeartRateRecordAdapter()
                val fragment = target as HeartRateRecordFragment
                fragment.binding?.viewRecent?.adapter = adapter
                val binding = fragment.binding
                if (binding != null) {
                    // Unlike kind 6, the tracker is attached only when the binding is non-null,
                    // while the footer and click listener are set either way.
                    BaseDataAdapter.attachScrollTracker(adapter, binding.viewRecent)
                }
                val view = View(fragment.requireContext())
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.fragmentDp(fragment, 150))
                adapter.setFooterView(view)
                adapter.setOnItemClickListener(ClickDispatcher(2, adapter, fragment))
                adapter
            }
            17 -> { val fragment = target as FragmentMeBinding; fragment.adPlaceholder.root.visibility = View.GONE; Unit }
            // The host activity is cast to MainActivity, so this throws if the step fragment is
            // hosted by any other activity.
            18 -> { val fragment = target as StepFragment; MainBaseActivity.requestPermission(5, fragment.getHostActivity() as MainActivity, null, false, true); Unit }
            // Clears any tag stored on the date view, so code that reads the tag later gets null.
            19 -> { val binding = target as FragmentStepBinding; binding.tvDate.setTag(null) }
            20 -> {
                // Both lists hold four names that differ only in the first entry: REPORT for the
                // today-weather push type and HealthFaq for any other.
                val pushType = (target as WeatherCombinationImpl).pushType
                if (pushType == PushObject.WeatherTodayCombination) {
                    ListUtils.toList(arrayOf(PushObject.REPORT.funName, PushObject.ExerciseCourses.funName, PushObject.Youtube.funName, PushObject.SCIENCE.funName))
                } else {
                    ListUtils.toList(arrayOf(PushObject.HealthFaq.funName, PushObject.ExerciseCourses.funName, PushObject.Youtube.funName, PushObject.SCIENCE.funName))
                }
            }
            // Returns the stub held by the main binding without inflating it.
            21 -> { val activity = target as MainActivity; activity.binding.stubMotionPre }
            // Other tracked activities are finished first, then this main activity finishes
            // itself.
            22 -> { val mainActivity = target as MainBaseActivity; ActivityTracker.finishOtherActivities(""); mainActivity.finish() }
            23 -> {
                val fragment = target as ReportDayFragment
                var binding: LayoutHomeScienceBinding? = null
                // ViewStub.inflate replaces the stub in its parent, so a second call on the same
                // fragment throws IllegalStateException. Kinds 24 and 25 follow the same pattern
                // for the month and week reports.
                val view = fragment.mViewBind.vsScience.inflate()
                if (view != null) {
                    binding = LayoutHomeScienceBinding.bind(view)
                    // The tvMore click goes through a debounced listener to the day fragment's
                    // handler with argument 2, while the month and week versions pass 3.
                    PulseAnimationHelper.setDebouncedClickListener(binding.tvMore) { ReportDayFragmentListener(fragment, 2).invoke(it) }
                }
                binding
            }
            24 -> {
                val fragment = target as ReportMonthFragment
                var binding: LayoutHomeScienceBinding? = null
                val view = fragment.mViewBind.vsScience.inflate()
                if (view != null) {
                    binding = LayoutHomeScienceBinding.bind(view)
                    PulseAnimationHelper.setDebouncedClickListener(binding.tvMore) { ReportMonthFragmentListener(fragment, 3).invoke(it) }
                }
                binding
            }
            25 -> {
                val fragment = target as ReportWeekFragment
                var binding: LayoutHomeScienceBinding? = null
                val view = fragment.mViewBind.vsScience.inflate()
                if (view != null) {
                    binding = LayoutHomeScienceBinding.bind(view)
                    PulseAnimationHelper.setDebouncedClickListener(binding.tvMore) { ReportWeekFragmentListener(fragment, 3).invoke(it) }
                }
                binding
            }
            26 -> {
                val activity = target as PermNotifyFsiActivity
                // The pager's current page index picks the fragment, so activity.fragments must
                // line up with the pager pages, or the lookup is wrong or out of range.
                val fragment: Fragment = activity.fragments[activity.mViewBind.pager.currentItem]
                // Only pages that implement PermissionNotifyCallback react, and any other page is
                // silently skipped.
                if (fragment is PermissionNotifyCallback) {
                    fragment.execute()
                }
                Unit
            }
            27 -> { val activity = target as AppWidgetSuccessActivity; activity.finish() }
            // Tells the WebChromeClient host that its full-screen custom view was hidden, so the
            // web content can leave full screen.
            28 -> { val callback = target as WebChromeClient.CustomViewCallback; callback.onCustomViewHidden() }
            else -> { val binding = target as ActivityRecipeDetailBinding; binding.nativeAdPlaceholder.root.visibility = View.GONE; Unit }
        }
    }
}
