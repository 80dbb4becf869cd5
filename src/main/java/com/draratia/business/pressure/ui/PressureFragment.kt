/*
 * Shows the blood pressure tracker screen: a list whose adapter carries two headers above the
 * readings, a summary card that cycles through four summary types, and a bar chart with a lock
 * mask. The view model pushes results through LiveData observers, which refill the card, redraw
 * the chart and replace the list. loadData asks for fresh data on start, on chart type switches
 * and on each UiStateEvent while resumed. Several observers use the lateinit header bindings, so
 * initView must have set them before those observers fire.
 */
package com.draratia.business.pressure.ui

import androidx.appcompat.app.AppCompatActivity
import com.draratia.ui.adapter.BaseDataAdapter
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.viewmode.PressureViewModel
import com.draratia.databinding.FragmentPressureBinding
import com.draratia.databinding.LayoutBarchartBinding
import com.draratia.databinding.LayoutMainSimpleDataBinding
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseFragment
import com.tencent.mmkv.MMKV
import app.ui.utils.dpToPx
import app.events.UiStateEvent
import app.dispatch2.ActionRunner
import app.dispatch2.PressureFragmentCallback
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import app.prefs.AppPrefs
import app.storage.MmkvHolder

class PressureFragment : BaseFragment<PressureViewModel>() {
    /**
     * Nullable so initView can return early when onCreateView has not inflated the view.
     */
    var binding: FragmentPressureBinding? = null
    lateinit var simpleBinding: LayoutMainSimpleDataBinding
    /**
     * Built lazily through ActionRunner with code 2 and cast to PressureAdapter; the first use in
     * initView fixes the instance that later observers fill.
     */
    val adapter: PressureAdapter by lazy {
        ActionRunner(this, 2).invoke() as PressureAdapter
    }
    lateinit var barchartBinding: LayoutBarchartBinding

    override fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPressureBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun createObserver() {
        with(viewModel) {
            // Redraws the card for the summary type last stored in AppPrefs, whatever the new
            // value is.
            homePressureLiveData.observe(this@PressureFragment) {
                updateSimpleData(AppPrefs.pressureSimpleType)
            }
            switchChartDataTypeLiveData.observe(this@PressureFragment) { loadData() }
            createChartLiveData.observe(this@PressureFragment) {
                barchartBinding.chartView.invalidate()
            }
            pressureListLiveData.observe(this@PressureFragment) {
                adapter.setList(it)
            }
            emptyState.observe(this@PressureFragment) { PressureFragmentCallback(this@PressureFragment, 7).invoke(it) }
            trendData.observe(this@PressureFragment) { PressureFragmentCallback(this@PressureFragment, 5).invoke(it) }
            unlockRequest.observe(this@PressureFragment) { PressureFragmentCallback(this@PressureFragment, 3).invoke(it) }
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
                this@PressureFragment,
                UiStateEvent::class.java.name,
                Lifecycle.State.RESUMED,
                Dispatchers.Main.immediate,
                false
            ) {
                // Reloads only while the fragment is at least RESUMED, delivered on the main
                // thread without redispatch.
                loadData()
            }
        }

    }

    override fun initData() {
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returns before any header binding is set when the view was not inflated.
        val binding = binding ?: return
        simpleBinding = LayoutMainSimpleDataBinding.inflate(layoutInflater).also {
            // Index 0 keeps the summary card above the chart header added at index 1.
            adapter.addHeaderView(it.root, 0)
            it.viewSource.setup("https://www.nhlbi.nih.gov/health/high-blood-pressure")
        }
        barchartBinding = LayoutBarchartBinding.inflate(layoutInflater).also {
            adapter.addHeaderView(it.root, 1)
        }

        simpleBinding.ivLeft.setDebouncedClickListener {
            switchSimpleType(false)
        }
        simpleBinding.ivRight.setDebouncedClickListener {
            switchSimpleType(true)
        }
        // The mask hides once an ad was watched for the pressure chart or VIP is active; onResume
        // repeats this check so the mask updates on return.
        barchartBinding.groupMask.setVisibility(if (AppPrefs.chartIsWatchAdPressure || UserCenter.isVipActive()) View.GONE else View.VISIBLE)
        barchartBinding.chartView.also {
            val displayMetrics = Resources.getSystem().displayMetrics
            // Only one 32dp margin is taken from the screen width and height is 0.55 of the rest,
            // e.g. if dpToPx(32f) gives 96 on a 1080px screen, width is 984 and height 541.
            val marginHorizontal = dpToPx(32f)  // 左右边距
            val totalMargin = marginHorizontal  // 总边距
            val screenWidth = displayMetrics.widthPixels
            val width = screenWidth - totalMargin
            val height = (width * 0.55f).toInt()  // 高宽比 1:0.55
            // 设置高度
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = height
            barchartBinding.chartView.requestLayout()
            it.layoutParams = layoutParams
        }

        barchartBinding.clLock.setDebouncedClickListener {
            viewModel.unlockDataAndPerformAction()
        }

        binding.guideLayout.llAddNow.setDebouncedClickListener {
            // The guide button reuses ivAdd's handler, so both open AddPressureActivity with the
            // Tracker source.
            binding.ivAdd.performClick()
        }
        binding.ivAdd.setDebouncedClickListener {
            AddPressureActivity.start(requireContext(), AddPressureActivity.SourceType.Tracker)
        }

        binding.viewRecent.also {
            BaseDataAdapter.attachScrollTracker(adapter, it)
        }
    }

    override fun onResume() {
        super.onResume()
        barchartBinding.groupMask.setVisibility(if (AppPrefs.chartIsWatchAdPressure || UserCenter.isVipActive()) View.GONE else View.VISIBLE)
    }

    fun loadData() {
        // The first flag is true while the chart is still locked; the other arguments stay the
        // same on every load.
        viewModel.getSimpleData(
            !AppPrefs.chartIsWatchAdPressure && !UserCenter.isVipActive(),
            true,
            true,
            true,
            8
        )
    }

    fun updateSimpleData(i: Int) {
        // Leaves the card unchanged and reports nothing when the view model has no data for index
        // i.
        val simpleData = viewModel.homePressureLiveData.value?.get(i) ?: return
        EventReport.reportEventWithPairs(
            "BP_Top_TimeRange_Show",
            "Style" to viewModel.convertIndex(i).name,
        )
        simpleBinding.tvSimple.text = getString(viewModel.convertIndex(i).titleRes)
        val contract = simpleData.contract.toString()
        simpleBinding.tvContractNum.also {
            it.text = contract
        }

        val diastole = simpleData.diastole.toString()
        simpleBinding.tvDiastoleNum.also {
            it.text = diastole
        }
        // Systolic and diastolic are colored by separate classifications, so the two numbers can
        // show different colors.
        simpleBinding.tvContractNum.setTextColor(
            PressureHelper.classifySystolic(
                simpleData.contract
            ).second
        )
        simpleBinding.tvDiastoleNum.setTextColor(
            PressureHelper.classifyDiastolic(
                simpleData.diastole
            ).second
        )
        simpleBinding.tvPulseNum.also {
            it.text = simpleData.pulse.toString()
        }
    }

    fun switchSimpleType(isPre: Boolean) {
        EventReport.reportEventName("BP_Top_Change_Click")
        with(simpleBinding) {
            var type = AppPrefs.pressureSimpleType
            // Wraps within 0..3: previous from 0 gives 3, next from 3 gives 0, next from 1 gives
            // 2.
            type = if (isPre) {
                if (type <= 0) {
                    3
                } else {
                    type - 1
                }
            } else {
                if (type >= 3) {
                    0
                } else {
                    type + 1
                }
            }
            Log.d("PressureFragment", "type dddd:$type")
            // The card is redrawn with the new index before it is saved, so the type is stored
            // even when that index has no data.
            updateSimpleData(type)
            AppPrefs.pressureSimpleType = type
            // Also writes the type to MMKV under key_pressure_simple_type, using the default
            // instance when MmkvHolder has none; a failure is only printed.
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_pressure_simple_type", type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
