/*
 * Shows one day's activity report: a step summary with step, calorie, distance and duration
 * charts, a week strip, training and track entries, a BMI chart, a science card and two native ad
 * slots. The shared calendar holds the shown day, and loadAllData fills every section for it from
 * four background loads. loadGeneration lets only the newest load write to the views.
 * onReportSelect refreshes the science card and decides whether the ad slots show at all, while
 * checkShowNative loads slots as scrolling brings them into view.
 */
package com.draratia.ui.fragment.home.report

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.databinding.FragmentReportDayBinding
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.network.UserCenter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.widget.science.ScienceView
import poly.ad.core.ADType
import poly.ad.core.NativeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.IReportSelect
import dialog.CalendarDialog
import app.ui.AppDispatchers as AppScope
import app.ui.setDebouncedClickListener
import app.ui.utils.dpToPx
import app.home.listener.ReportFragmentRef
import com.draratia.db.entity.TrainEntity
import com.draratia.ui.viewmodel.BMIBean
import report.ReportDayFragmentListener
import java.util.Calendar

class ReportDayFragment : BaseFragment<BaseViewModel>(), IReportSelect {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: FragmentReportDayBinding

    /**
     * Stays null until initView builds the dialog, so the click handler calls show through a safe
     * call.
     */
    var calendarDialog: CalendarDialog? = null

    /** The report tab holding this page; a picked day is copied to its day calendar. */
    var reportListener: ReportFragmentRef? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBind = FragmentReportDayBinding.inflate(inflater, container, false)
        return mViewBind.root
    }

    /**
     * Calendar.getInstance starts at the current moment, so the page opens on today. The dialog
     * reads this field through a lambda each time it opens, so it always starts on the day shown
     * at that point.
     */
    val calendar: Calendar = Calendar.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        // The picker opens on the shown day; a picked day goes through the same path as the
        // app's date picker.
        calendarDialog = CalendarDialog(requireContext(), { calendar.timeInMillis }) {
            ReportDayFragmentListener(this, 3).invoke(it)
        }
        mViewBind.ivShowCalendar.setDebouncedClickListener {
            calendarDialog?.show()
        }
        refreshScienceView()

        // 16dp is converted to pixels once and applied to every side of the week view except the
        // top.
        val direction16Int = dpToPx(16f).toInt()
        mViewBind.weekView.setPaddingExceptTop(direction16Int)
        mViewBind.scrollView.scrollListener = ReportDayScrollListener(this)

    }

    override fun onReportSelect() {
        refreshScienceView()
        // checkShowEmptyData runs off the main thread, and the visibility and ad work switches
        // back to Main because it touches views.
        AppScope.launch {
            val showEmptyData = ReportDataHelper.checkShowEmptyData()
            withContext(Dispatchers.Main) {
                // Ads stay hidden for VIP users or when the report shows empty data
                if (!UserCenter.isVipActive() && !showEmptyData) {
                    // The scroll view's hit rect is the visible window. Both the science card and
                    // each ad slot receive this same rect, so they judge visibility against one
                    // area.
                    val rect = Rect()
                    mViewBind.scrollView?.getHitRect(rect)
                    scienceBindingLazy.value?.scienceView?.updateHitRect(rect)
                    mViewBind.apply {
                        adBig.also {
                            // Each slot is shown or hidden by its own placement id, so one slot
                            // can show while the other stays hidden.
                            it.root.isVisible =
                                AdControl.isAdEnabled(ADType.NATIVE, "Report_Day_1")
                            loadNativeAdIfVisible(
                                it.rootView, rect, it.placeholderAd, it.rlAd,
                                NativeType.NativeBig1,
                                "Report_Day_1"
                            )
                        }
                        ad11.also {
                            it.root.isVisible = AdControl.isAdEnabled(ADType.NATIVE, "Report_Day_2")
                            loadNativeAdIfVisible(
                                it.rootView, rect, it.placeholderAd, it.rlAd,
                                NativeType.Native11,
                                "Report_Day_2"
                            )
                        }
                    }
                } else {
                    // GONE rather than INVISIBLE, so the hidden slots also give up their layout
                    // space.
                    mViewBind.apply {
                        adBig.root.visibility = View.GONE
                        ad11.root.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * The stub is inflated on the first read of value, and later reads return the same binding. If
     * scienceStub is null, value is null, and every use below skips through safe calls.
     */
    val scienceBindingLazy = lazy {
        mViewBind.scienceStub?.let {
            LayoutHomeScienceBinding.bind(it.inflate())
        }
    }

    fun refreshScienceView() {
        // The card loads its articles itself; whether any were shown comes back to the page
        // (listener 0), which shows or hides the card and re-checks the ads. "More" opens the
        // science screen (listener 2).
        scienceBindingLazy.value?.scienceView?.setData(
            activity = requireActivity() as AppCompatActivity,
            scope = lifecycleScope,
            source = ScienceView.Source.HOME,
            limit = 20,
            adShowCallback = { ReportDayFragmentListener(this, 0).invoke(it) }
        )
        scienceBindingLazy.value?.tvMore?.setDebouncedClickListener { ReportDayFragmentListener(this, 2).invoke(it) }
    }


    private var loadGeneration = 0

    fun loadAllData() {
        // Four independent loads run in parallel on IO, and results apply on Main in whatever
        // order they finish. Each one uses the day selected when it is launched, and results
        // from an earlier call are dropped.
        val time = calendar.timeInMillis
        // Each call takes a new number, which makes earlier calls stale. For example, a first call
        // gets 1, and a tap in the week strip starts call 2. When call 1's results arrive late,
        // they see 1 != 2 and are dropped.
        val generation = ++loadGeneration
        lifecycleScope.launch(Dispatchers.IO) {
            val dayStepData = ReportDataHelper.getDayStepInfo(time)
            withContext(Dispatchers.Main) {
                // The check runs on Main, the thread where loadAllData bumps the counter, so the
                // comparison and the view writes cannot interleave with a newer call.
                if (generation != loadGeneration) return@withContext
                mViewBind.apply {
                    dayStepsInfo.setData(dayStepData)

                    stepChart.setData(time, dayStepData)
                    caloriesChart.setData(time, dayStepData)
                    distanceChart.setData(time, dayStepData)
                    durationChart.setData(time, dayStepData)
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val weekStepInfo = ReportDataHelper.getReportWeekStepInfo(time)
            withContext(Dispatchers.Main) {
                if (generation != loadGeneration) return@withContext
                // The tap callback moves calendar to the tapped date and reloads, so all four
                // sections switch to that day together.
                mViewBind.weekView.setData(
                    -1,
                    calendar, calendar, weekStepInfo.stepTarget, weekStepInfo.stepTotal,
                ) { _, date ->
                    calendar.setTimeInMillis(date.timeInMillis)
                    loadAllData()
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ReportDataHelper.getTrainAndTrackDataByDay(time)
            withContext(Dispatchers.Main) {
                if (generation != loadGeneration) return@withContext
                mViewBind.trainAndTrack.setData(list)
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // BMI data is read without the day; time only goes to the chart alongside it.
            val bmiData = ReportDataHelper.getBmiData()
            withContext(Dispatchers.Main) {
                if (generation != loadGeneration) return@withContext
                @Suppress("UNCHECKED_CAST")
                mViewBind.bmiChart.setData(time, bmiData as Pair<BMIBean, LinkedHashMap<String, BMIBean>>?)
            }
        }
    }

    /**
     * Loads each native slot once it has scrolled into view (the page's scroll and the science
     * card's visibility changes call this); nothing loads for VIP users.
     */
    fun checkShowNative() {
        // VIP users get no ad loads here, just as onReportSelect hides the slots for them.
        if (UserCenter.isVipActive()) return
        val rect = Rect()
        mViewBind.scrollView.getHitRect(rect)
        mViewBind.adBig.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.NativeBig1, "Report_Day_1")
        }
        mViewBind.ad11.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.Native11, "Report_Day_2")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the page shows current data and discards any
        // load still running from before.
        loadAllData()
    }
}
