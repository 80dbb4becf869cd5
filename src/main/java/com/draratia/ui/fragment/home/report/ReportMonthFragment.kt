/*
 * Shows one month of step, calorie, distance, duration and training data, and lets the user move
 * through months. A shared Calendar holds the shown month: the arrows shift it by one month and
 * call refreshData, which also runs on every resume. refreshData loads data on IO and draws it on
 * Main only if the month has not changed in the meantime. It also sets the header and disables the
 * next arrow on the current month. onReportSelect sets up the lazily inflated science card and,
 * unless the user is VIP or the empty-data check says so, shows the two native ad slots measured
 * against the scroll view's visible area.
 */
package com.draratia.ui.fragment.home.report

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import report.ReportMonthFragmentListener
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import ad.IReportSelect
import app.home.listener.ReportFragmentRef
import app.ui.AppDispatchers as AppScope
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.FragmentReportMonthBinding
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.network.UserCenter
import com.draratia.ui.base.BaseFragment
import com.draratia.db.entity.TrainEntity
import com.draratia.ui.widget.science.ScienceView
import poly.ad.core.ADType
import poly.ad.core.NativeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * mViewBind is set in onCreateView, and initView, refreshData and the ad code all read it, so they
 * must run after it.
 */
class ReportMonthFragment : BaseFragment<BaseViewModel>(), IReportSelect {

    /**
     * Starts at the current moment and is the only record of the shown month; doNext and
     * doPrevious change it in place, and refreshData reads it both before and after each load.
     */
    val calendar = Calendar.getInstance()
    /**
     * Formats the header as a four-digit year, a dot and a two-digit month in the default locale,
     * unlike the month comparison in refreshData, which uses StepApp.formatLocale.
     */
    private val monthFormat = SimpleDateFormat("yyyy.MM")

    lateinit var mViewBind: FragmentReportMonthBinding
    /**
     * The stub inflates at most once per view; later reads reuse the binding, and the value is null
     * if the stub is absent.
     */
    var scienceBindingLazy = lazy {
        mViewBind.scienceViewStub?.inflate()?.let { LayoutHomeScienceBinding.bind(it) }
    }
    var listener: ReportFragmentRef? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBind = FragmentReportMonthBinding.inflate(inflater, container, false)
        // Replaced for each new view so the card binds to this view's stub; a lazy kept from an
        // earlier view would return that old view's binding.
        scienceBindingLazy = lazy {
            mViewBind.scienceViewStub?.inflate()?.let { LayoutHomeScienceBinding.bind(it) }
        }
        return mViewBind.root
    }


    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.scrollView.scrollListener = ReportMonthScrollListener(this)

        mViewBind.nextTimeIcon.setDebouncedClickListener {
           doNext()
        }
        mViewBind.previousTimeIcon.setDebouncedClickListener {
           doPrevious()
        }
    }

    private fun doNext() {
        // Calendar.add rolls the year over, so stepping forward from the twelfth month lands in
        // the first month of the next year.
        calendar.add(Calendar.MONTH, 1)
        refreshData()
    }

    private fun doPrevious() {
        calendar.add(Calendar.MONTH, -1)
        refreshData()
    }


    override fun onReportSelect() {

        // The card loads its articles itself and tells the page whether any were shown (listener
        // 2); "More" opens the science screen.
        scienceBindingLazy.value?.scienceView?.setData(
            activity = requireActivity() as AppCompatActivity,
            scope = lifecycleScope,
            source = ScienceView.Source.HOME,
            limit = 20,
            adShowCallback = { ReportMonthFragmentListener(this, 2).invoke(it) }
        )
        scienceBindingLazy.value?.tvMore?.setDebouncedClickListener { ReportMonthFragmentListener(this, 3).invoke(it) }

        // The empty-data check runs on AppDispatchers rather than lifecycleScope, and the view
        // changes switch back to Main.
        AppScope.launch {

          val ads = ReportDataHelper.checkShowEmptyData()

            withContext(Dispatchers.Main) {

                // VIP users and a true result from the empty-data check both hide the two ad
                // slots; otherwise each slot's visibility follows its placement switch in
                // AdControl.
                if (UserCenter.isVipActive() || ads) {
                    mViewBind.adBanner.root.visibility = View.GONE
                    mViewBind.adNative.root.visibility = View.GONE
                } else {
                   // The scroll view's hit rect, in its parent's coordinates, is the area that the
                   // science card and both ad loads are measured against.
                   val visibleRect = Rect().apply {
                        mViewBind.scrollView.getHitRect(this)
                    }
                    scienceBindingLazy.value?.scienceView?.updateHitRect(visibleRect)

                    mViewBind.adBanner.root.visibility =
                        if (AdControl.isAdEnabled(ADType.NATIVE, "Report_Month_1")) View.VISIBLE else View.GONE
                    loadNativeAdIfVisible(mViewBind.adBanner.rootView,visibleRect,mViewBind.adBanner.placeholderAd,mViewBind.adBanner.rlAd,NativeType.NativeBig1,"Report_Month_1")

                    mViewBind.adNative.root.visibility =
                        if (AdControl.isAdEnabled(ADType.NATIVE, "Report_Month_2")) View.VISIBLE else View.GONE
                    loadNativeAdIfVisible(mViewBind.adNative.rootView,visibleRect,mViewBind.adNative.placeholderAd,mViewBind.adNative.rlAd,NativeType.Native11,"Report_Month_2")
                }
            }
        }

    }

    private fun setEnabledWithAlpha(imageView: ImageView, isEnabled: Boolean) {
        // 设置透明度
        imageView.alpha = if (isEnabled) 1.0f else 0.3f

        // 设置点击状态
        imageView.isEnabled = isEnabled
    }

    fun refreshData() {

        // Captured once, so the header, the arrow states and both loads below all describe this
        // same month.
        val time = calendar.timeInMillis
        lifecycleScope.launch(Dispatchers.IO) {
            // The month is read from calendar before the coroutine starts; a load that finishes
            // after the calendar has moved on is dropped.
            val datas = ReportDataHelper.getReportMonthStepInfo(time)
            withContext(Dispatchers.Main){
                if (calendar.timeInMillis != time) return@withContext
                mViewBind.monthTarget.setData(time, datas)
                mViewBind.stepChart.setMonthData(datas)
                mViewBind.caloriesChart.setMonthData(datas)
                mViewBind.distanceChart.setMonthData(datas)
                mViewBind.durationChart.setMonthData(datas)
            }
        }

        val format = monthFormat.format(calendar.timeInMillis)
        mViewBind.yearText.text = format

        val currentTimeMillis = System.currentTimeMillis()
        val date1 = Date(calendar.timeInMillis)
        val date2 = Date(currentTimeMillis)
        val sdf = SimpleDateFormat("yyyy-MM", StepApp.formatLocale)
        // Both dates go through the same pattern and locale, so only year and month are compared;
        // any day in the current month gives equal strings.
        val sameMonth = sdf.format(date1).equals(sdf.format(date2))
        val previousTimeIcon = mViewBind.previousTimeIcon
        val nextTimeIcon = mViewBind.nextTimeIcon

        // The current month has no next month to show
        if (sameMonth) {
            // The previous arrow is enabled in both branches; only the next arrow depends on the
            // month.
            setEnabledWithAlpha(nextTimeIcon, false)
            setEnabledWithAlpha(previousTimeIcon, true)
        } else {
            setEnabledWithAlpha(nextTimeIcon, true)
            setEnabledWithAlpha(previousTimeIcon, true)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val monthTrainTimes = ReportDataHelper.getMonthTrainTimes(time)
            withContext(Dispatchers.Main) {
                // Same guard as the chart load: stepping twice in quick succession drops the first
                // month's training list.
                if (calendar.timeInMillis != time) return@withContext
                @Suppress("UNCHECKED_CAST")
                mViewBind.trainView.setData(monthTrainTimes as List<TrainEntity>)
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
        // Filled fresh on each call, so the slots are checked against the scroll view's bounds at
        // the moment of the scroll.
        mViewBind.scrollView.getHitRect(rect)
        mViewBind.adBanner.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.NativeBig1, "Report_Month_1")
        }
        mViewBind.adNative.let {
            loadNativeAdIfVisible(it.rootView, rect, it.placeholderAd, it.rlAd, NativeType.Native11, "Report_Month_2")
        }
    }
}
