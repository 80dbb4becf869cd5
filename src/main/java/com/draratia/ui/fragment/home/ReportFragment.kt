package com.draratia.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.events.TabHolder
import app.home.listener.ReportFragmentRef
import app.home.listener.ReportTabCallback
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentReportNewBinding
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.fragment.home.report.ReportDataHelper
import com.draratia.ui.fragment.home.report.ReportDayFragment
import com.draratia.ui.fragment.home.report.ReportMonthFragment
import com.draratia.ui.fragment.home.report.ReportWeekFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Calendar

/**
 * The report tab: day, week and month pages under a tab bar. Each page keeps its own date; the
 * tab keeps the date of each granularity, shows "back to now" while a page is away from the
 * current period, and a mask while there is no data of the user's own yet.
 */
class ReportFragment : BaseFragment<BaseViewModel>() {

    companion object {
        const val KEY_TITLE_SHOW = "key_title_show"
        const val KEY_TYPE = "key_type"

        /** The page last selected in any report tab. */
        var currentSelectTab = NewReportType.Day
            private set

        fun setCurrentSelectTab(type: NewReportType) {
            currentSelectTab = type
        }
    }

    enum class NewReportType(val title: Int) {
        Day(R.string.report_tab_day),
        Week(R.string.report_tab_week),
        Month(R.string.report_tab_month)
    }

    lateinit var binding: FragmentReportNewBinding

    val reportTypes: List<NewReportType> = NewReportType.entries

    /** The pages the pager has made, by position. */
    val fragmentMap = HashMap<Int, Fragment>()
    val fragments: Map<Int, Fragment> get() = fragmentMap

    val dayCalendar: Calendar = Calendar.getInstance()
    val weekCalendar: Calendar = Calendar.getInstance()
    val monthCalendar: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager2.adapter = ReportPagerAdapter(this)
        binding.topBar.navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = ReportTabAdapter(binding, this@ReportFragment)
        }
        binding.viewPager2.registerOnPageChangeCallback(ReportPageChangeCallback(binding, this))
        binding.viewPager2.setCurrentItem(reportTypes.indexOf(currentSelectTab), false)
        binding.tvRollbackCurrent.setDebouncedClickListener(ReportTabCallback(this, 1))
        refresh()
    }

    override fun createObserver() {
        // Coming back to the report tab refreshes the page shown.
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this, TabHolder::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { holder: TabHolder -> ReportTabCallback(this, 0).invoke(holder) }
    }

    override fun onResume() {
        super.onResume()
        refreshAll()
    }

    fun createPageFragment(position: Int): Fragment = when (reportTypes[position]) {
        NewReportType.Day -> ReportDayFragment().also { it.reportListener = ReportFragmentRef(this) }
        NewReportType.Week -> ReportWeekFragment().also { it.reportAdapter = ReportFragmentRef(this) }
        NewReportType.Month -> ReportMonthFragment().also { it.listener = ReportFragmentRef(this) }
    }

    fun getFragmentAt(position: Int): Fragment? = fragmentMap[position]

    fun onTabChanged() = refresh()

    /** Shows "back to now" while the shown page's date is outside the current day, week or month. */
    fun refresh() {
        if (!::binding.isInitialized) return
        val now = Calendar.getInstance()
        val shown = when (reportTypes.getOrNull(binding.viewPager2.currentItem)) {
            NewReportType.Week -> weekCalendar
            NewReportType.Month -> monthCalendar
            else -> dayCalendar
        }
        val field = when (reportTypes.getOrNull(binding.viewPager2.currentItem)) {
            NewReportType.Week -> Calendar.WEEK_OF_YEAR
            NewReportType.Month -> Calendar.MONTH
            else -> Calendar.DAY_OF_YEAR
        }
        val isCurrent = if (field == Calendar.WEEK_OF_YEAR) ReportDataHelper.isSameWeek(shown.timeInMillis, now.timeInMillis)
            else shown.get(Calendar.YEAR) == now.get(Calendar.YEAR) && shown.get(field) == now.get(field)
        binding.tvRollbackCurrent.visibility = if (isCurrent) View.GONE else View.VISIBLE
    }

    /** Refreshes the "back to now" button and the no-data mask. */
    fun refreshAll() {
        refresh()
        lifecycleScope.launch(Dispatchers.IO) { checkEmptyData() }
    }
}
