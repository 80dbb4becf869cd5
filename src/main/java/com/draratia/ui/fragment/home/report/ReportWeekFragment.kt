/*
 * Shows a weekly activity report for the week containing the date held in calendar. The arrows and
 * taps in the week strip move that date and call refreshData. refreshData sets the year and
 * date-range labels at once, loads step and training data on IO, and applies each result on Main
 * only if the date has not moved since. onResume reloads the same way, and onReportSelect sets up
 * the science card and the two native ad slots, which checkShowNative loads as they scroll into
 * view.
 */
package com.draratia.ui.fragment.home.report

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import report.ReportWeekFragmentListener
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.databinding.FragmentReportWeekBinding
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.network.UserCenter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.widget.science.ScienceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.home.listener.ReportFragmentRef
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import ad.IReportSelect
import com.draratia.db.entity.TrainEntity
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportWeekFragment : BaseFragment<BaseViewModel>(), IReportSelect {

    var reportAdapter: ReportFragmentRef? = null
    /**
     * Assigned in onCreateView; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: FragmentReportWeekBinding
    /**
     * The selected date and the single shared state of the page. The arrows and the week strip
     * write it, and refreshData and its stale-result checks read it.
     */
    val calendar = Calendar.getInstance()
    val yearFormat = SimpleDateFormat("yyyy")
    val dayFormat = SimpleDateFormat("MM.dd")
    /** The science card, inflated from its stub on first use. */
    val scienceBinding = lazy {
        // Lazy caches the result, so the stub's inflate runs at most once. If vsScience is null,
        // the value stays null and every later scienceBinding.value?. call does nothing.
        mViewBind.vsScience?.let { LayoutHomeScienceBinding.bind(it.inflate()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBind = FragmentReportWeekBinding.inflate(inflater, container, false)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.scrollView.scrollListener = ReportWeekScrollListener(this)
        mViewBind.ivNextTime.setDebouncedClickListener {
            // Moves the selected date one week forward by adding to a clone and copying its millis
            // back. This arrow is disabled while the current week is shown, so later weeks cannot
            // be reached this way.
            val weekStart =
                calendar.clone() as Calendar
            weekStart.add(Calendar.WEEK_OF_YEAR, 1)
            calendar.timeInMillis = weekStart.timeInMillis
            refreshData()
        }

        mViewBind.ivPreviousTime.setDebouncedClickListener {
            val weekStart =
                calendar.clone() as Calendar
            // Same as the next arrow but one week back, with no lower limit.
            weekStart.add(Calendar.WEEK_OF_YEAR, -1)
            calendar.timeInMillis = weekStart.timeInMillis
            refreshData()
        }
    }

    fun refreshData() {
        // The data is loaded on IO for the time read here on the main thread; a load that finishes
        // after the calendar has moved on is dropped.
        val requestMillis = calendar.timeInMillis
        // The step data and the training data load in two independent coroutines, and each one
        // checks requestMillis on its own.
        lifecycleScope.launch(Dispatchers.IO) {
            val reportStepInfo =
                ReportDataHelper.getReportWeekStepInfo(requestMillis)
            withContext(Dispatchers.Main) {
                if (calendar.timeInMillis != requestMillis) return@withContext
                // Days of the week on which the step target was reached
                var valueNum = 0
                for (i in 0..6) {
                    // A day counts only if both its total and its target are non-zero and the
                    // total reaches the target, so a day with a zero target never counts. The
                    // arrays need at least seven entries.
                    if (reportStepInfo.stepTotal[i] >= reportStepInfo.stepTarget[i] && reportStepInfo.stepTotal[i] != 0f && reportStepInfo.stepTarget[i] != 0f) {
                        valueNum++
                    }
                }
                mViewBind.valueAndPercentText.text =
                    "${valueNum}/7 • ${((valueNum * 100) / 7)}%"
                mViewBind.stepChart.setData(reportStepInfo)
                mViewBind.caloriesChart.setData(reportStepInfo)
                mViewBind.distanceChart.setData(reportStepInfo)
                mViewBind.durationChart.setData(reportStepInfo)
                // Tapping a day in the strip sets calendar to that day and reloads, which can also
                // switch the shown week.
                mViewBind.weekView.setData(
                    -1,
                    calendar,
                    calendar,
                    reportStepInfo.stepTarget,
                    reportStepInfo.stepTotal
                ) { view, position ->
                    calendar.timeInMillis = position.timeInMillis
                    refreshData()
                }
            }
        }
        // The labels and arrows update at once, before either load finishes.
        mViewBind.yearText.text = yearFormat.format(calendar.timeInMillis)
        // Week range from Monday 00:00 to the end of Sunday
        val weekStart = calendar.clone() as Calendar
        weekStart.firstDayOfWeek = Calendar.MONDAY
        weekStart[Calendar.MILLISECOND] = 0
        weekStart[Calendar.SECOND] = 0
        weekStart[Calendar.MINUTE] = 0
        weekStart[Calendar.HOUR_OF_DAY] = 0
        // The clone is cut to midnight and moved to the week's Monday. For a Wednesday at 14:30,
        // this gives that Monday at 00:00:00.000.
        weekStart[Calendar.DAY_OF_WEEK] = weekStart.firstDayOfWeek
        val startTimeMillis = weekStart.timeInMillis
        weekStart.add(Calendar.WEEK_OF_YEAR, 1)
        // One week after the start, minus 1 ms, is Sunday at 23:59:59.999, so both ends of the
        // label fall inside the same week.
        val endTimeMillis = weekStart.timeInMillis - 1
        mViewBind.monthAndDayText.text =
            dayFormat.format(startTimeMillis) + " - " + dayFormat.format(
                endTimeMillis
            )

        // Compares the selected date's week with the current week; only then is the next arrow
        // disabled, and the previous arrow stays enabled in both cases.
        val today = ReportDataHelper.isSameWeek(calendar.timeInMillis, System.currentTimeMillis())
        val previousTimeIcon = mViewBind.ivPreviousTime
        val nextTimeIcon = mViewBind.ivNextTime
        if (today) {
            setArrowEnabled(nextTimeIcon, false)
            setArrowEnabled(previousTimeIcon, true)
        } else {
            setArrowEnabled(nextTimeIcon, true)
            setArrowEnabled(previousTimeIcon, true)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val sportTimeMills =
                ReportDataHelper.getWeekTrainTimes(requestMillis, false)
            withContext(Dispatchers.Main) {
                if (calendar.timeInMillis != requestMillis) return@withContext
                // The result is cast without a check before it is passed to the training view.
                @Suppress("UNCHECKED_CAST")
                mViewBind.trainView.setData(sportTimeMills as List<TrainEntity>)
            }
        }
    }

    /**
     * Dims a disabled arrow to 0.3 alpha, and isEnabled = false also stops its click listener from
     * firing.
     */
    private fun setArrowEnabled(imageView: ImageView, enabled: Boolean) {
        if (enabled) {
            imageView.alpha = 1.0f
        } else {
            imageView.alpha = 0.3f
        }
        imageView.isEnabled = enabled
    }

    override fun onResume() {
        super.onResume()
        // The shown week is reloaded each time the page resumes, with no cache.
        refreshData()
    }

    override fun onReportSelect() {
        // The card loads its articles itself and tells the page whether any were shown (listener
        // 0); "More" opens the science screen.
        scienceBinding.value?.scienceView?.setData(
            activity = requireActivity() as AppCompatActivity,
            scope = lifecycleScope,
            source = ScienceView.Source.HOME,
            limit = 20,
            adShowCallback = { ReportWeekFragmentListener(this, 0).invoke(it) }
        )
        scienceBinding.value?.tvMore?.setDebouncedClickListener { ReportWeekFragmentListener(this, 3).invoke(it) }
        AppDispatchers.launch {
            // The empty-data check runs in the coroutine, and its result is applied on Main.
            val showBlankData = ReportDataHelper.checkShowEmptyData()
            withContext(Dispatchers.Main) {
                if (!UserCenter.isVipActive() && !showBlankData) {
                    val rectHole = Rect()
                    // The scroll view's hit rect in its parent's coordinates is the visible area.
                    // It is passed both to the science card and to each ad slot's load.
                    mViewBind.scrollView.getHitRect(rectHole)
                    scienceBinding.value?.scienceView?.updateHitRect(rectHole)
                    mViewBind.adBanner.apply {
                        // A slot is shown only if its placement key is enabled for native ads.
                        // loadNativeAdIfVisible then receives that slot's views and ad type.
                        root.visibility =
                            if (AdControl.isAdEnabled(ADType.NATIVE, "Report_Week_1")) View.VISIBLE else View.GONE
                        loadNativeAdIfVisible(
                            rootView,
                            rectHole,
                            placeholderAd,
                            rlAd,
                            NativeType.NativeBig1,
                            "Report_Week_1"
                        )
                    }
                    mViewBind.adNative.apply {
                        root.visibility =
                            if (AdControl.isAdEnabled(ADType.NATIVE, "Report_Week_2")) View.VISIBLE else View.GONE
                        loadNativeAdIfVisible(
                            rootView,
                            rectHole,
                            placeholderAd,
                            rlAd,
                            NativeType.Native11,
                            "Report_Week_2"
                        )
                    }
                } else {
                    // Both slots are hidden for VIP users or when empty data is being shown.
                    mViewBind.adBanner.root.visibility = View.GONE
                    mViewBind.adNative.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads each native slot once it has scrolled into view (the page's scroll and the science
     * card's visibility changes call this); nothing loads for VIP users.
     */
    fun checkShowNative() {
        if (UserCenter.isVipActive()) return
        val rect = Rect()
        // The rect is taken again on each call, so it matches the current scroll layout.
        mViewBind.scrollView.getHitRect(rect)
        mViewBind.adBanner.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.NativeBig1, "Report_Week_1")
        }
        mViewBind.adNative.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.Native11, "Report_Week_2")
        }
    }
}
