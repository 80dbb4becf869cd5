package com.draratia.ui.fragment.home

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.customplan.callbacks.MultiTabNavigatorAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.calc.StepMetrics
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
import app.home.listener.StepFragmentCallback
import app.home.listener.StepFragmentLambda
import app.home.listener.StepFragmentTask
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.observeEvent
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentStepBinding
import com.draratia.step.StepCountControl
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.StepViewModel
import com.draratia.ui.viewmodel.TrackViewModel
import kotlinx.coroutines.launch
import time.TimeUtils

/**
 * The home page (STEP tab): today's steps against the goal with distance, calories and time, the
 * health cards under it, and the notice cards that ask for a goal, notifications or a widget.
 */
class StepFragment : BaseFragment<StepViewModel>() {

    enum class AppBarState { IDLE, DRAGGING_UP, DRAGGING_DOWN }

    /** Why the steps are loaded again: first show, a tap on sync, or a return to the page. */
    enum class RefreshSource { INIT, SYNC, RESUME }

    var binding: FragmentStepBinding? = null

    /** The newest finished motion, for the recent-motion card. */
    val trackViewModel: TrackViewModel by viewModels()

    /** The header's scroll state; the status bar tint follows it while dragging. */
    val appBarState: AppBarState get() = currentAppBarState
    private var currentAppBarState = AppBarState.IDLE

    var lastOffset = 0

    val scrollHandler = Handler(Looper.getMainLooper())

    /** Ends a drag state once scrolling has stopped for [hideDelay] ms. */
    val hideRunnable = StepFragmentTask(this, 0)

    val hideDelay = 300L

    /** When the steps on screen were last read; a date change since then reloads the day. */
    var lastUpdateTime = 0L

    /** A bar position to select once the page is shown again; -1 for none. */
    var pendingTab = -1

    /** The sub-pages of the home pager, by title. */
    val tabTypes: List<Int> = listOf(R.string.App_train_class, R.string.App_Common, R.string.App_RecipeContent15)

    val tabTitles: List<Int> get() = tabTypes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentStepBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollHandler.removeCallbacks(hideRunnable)
        binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding ?: return
        viewBinding.stepTopView.stepFragment = this
        viewBinding.stepTopView.hintCallback = StepFragmentLambda(this, 19)
        viewBinding.functionBinding.waterView.register(this)
        // The heart rate card measures (or shows the records once there are some); the blood pressure card adds one.
        viewBinding.functionBinding.heartLayout.setOnClickListener { StepFragmentLambda(this, 22).invoke(it) }
        viewBinding.functionBinding.pressureLayout.setOnClickListener { StepFragmentLambda(this, 24).invoke(it) }
        viewBinding.functionBinding.weightLayout.setOnClickListener { StepFragmentLambda(this, 20).invoke(it) }
        // The heart card's reading and the pressure and weight cards' Record buttons open their records.
        viewBinding.functionBinding.heartText.setOnClickListener { StepFragmentLambda(this, 23).invoke(it) }
        viewBinding.functionBinding.recordText.setOnClickListener { StepFragmentLambda(this, 25).invoke(it) }
        viewBinding.functionBinding.recordeText.setOnClickListener { StepFragmentLambda(this, 21).invoke(it) }
        // The stopped-steps card explains the battery setting that stops the counting.
        viewBinding.batteryBinding.root.setOnClickListener { StepFragmentLambda(this, 18).invoke(it) }
        viewBinding.functionBinding.scanAiFoodLayout.setDebouncedClickListener(StepFragmentCallback(this, 0))
        viewBinding.weatherView.setup(lifecycleScope)
        viewBinding.tvDate.text = DateUtils.formatMillisAsDate(TimeUtils.now(), "MMM dd")
        viewBinding.tvDate.setOnClickListener {
            // The tag marks an open calendar, so a second tap does not open another.
            if (viewBinding.tvDate.tag != true) {
                viewBinding.tvDate.tag = true
                (hostActivity() as MainBaseActivity).showDatePicker(null, { viewBinding.tvDate.tag = null }, StepFragmentCallback(this, 1))
            }
        }
        bindStepViews(viewBinding)
        showNotices(viewBinding)
        // The motion card: run, walk and ride open the GPS motion screen (after the step permission).
        viewBinding.motionFunBinding.llRun.setDebouncedClickListener(StepFragmentLambda(this, 26))
        viewBinding.motionFunBinding.llWalk.setDebouncedClickListener(StepFragmentLambda(this, 27))
        viewBinding.motionFunBinding.llCycling.setDebouncedClickListener(StepFragmentLambda(this, 28))
        // The sub-pages under the step card (courses, articles, recipes) with their tab bar.
        viewBinding.topBar.navigator = CommonNavigator(context).apply {
            adapter = MultiTabNavigatorAdapter(this@StepFragment, viewBinding, this, 5)
        }
        viewBinding.vp.adapter = StepFragmentPagerAdapter(this)
        viewBinding.vp.registerOnPageChangeCallback(StepFragmentPageChangeListener(viewBinding, this))
    }

    override fun createObserver() {
        observeEvent<StepChangedEvent> { StepFragmentLambda(this, 3).invoke(it) }
        // Each stored step row (counted or entered by hand) posts an EventType.
        observeEvent<EventType> { StepFragmentLambda(this, 16).invoke(it) }
        viewModel.waterData.observe(this) { StepFragmentLambda(this, 12).invoke(it) }
        viewModel.heartRateData.observe(this) { StepFragmentLambda(this, 0).invoke(it) }
        viewModel.pressureData.observe(this) { StepFragmentLambda(this, 1).invoke(it) }
        viewModel.scanFoodData.observe(this) { StepFragmentLambda(this, 13).invoke(it) }
        observeEvent<RefreshEvent> { StepFragmentLambda(this, 7).invoke(it) }
        trackViewModel.motionData.observe(this) { StepFragmentLambda(this, 4).invoke(it) }
        viewModel.yesterdayData.observe(this) { StepFragmentLambda(this, 9).invoke(it) }
        observeEvent<DateChangedEvent> { StepFragmentLambda(this, 2).invoke(it) }
        observeEvent<ReloadEvent> { StepFragmentLambda(this, 5).invoke(it) }
        // A finished workout (or a plan reset) posts HomeDataEvent.
        observeEvent<HomeDataEvent> { StepFragmentLambda(this, 6).invoke(it) }
        observeEvent<CustomFitnessChangedEvent> { StepFragmentLambda(this, 8).invoke(it) }
        observeEvent<EventClass> { StepFragmentLambda(this, 10).invoke(it) }
        observeEvent<TimeChangedEvent> { StepFragmentLambda(this, 11).invoke(it) }
        observeEvent<FitnessFinishEvent> { StepFragmentLambda(this, 14).invoke(it) }
        observeEvent<TabHolder> { StepFragmentLambda(this, 15).invoke(it) }
        observeEvent<DialogActionHolder> { StepFragmentLambda(this, 17).invoke(it) }
    }

    override fun initData() {
        lifecycleScope.launch { initViewSteps() }
    }

    override fun lazyLoadData() {
        StepFragmentTask(this, 1).run()
    }

    override fun onResume() {
        super.onResume()
        // The weather kept so far: a fetch that ended before this page started went by unheard.
        binding?.weatherView?.refreshLocalWeather(lifecycleScope)
        if (!DateUtils.isSameDay(lastUpdateTime, TimeUtils.now())) {
            reloadTodayData()
        } else {
            updateStepView(false)
            // The health cards read what was stored meanwhile (a reading measured, water drunk).
            loadHealthCards()
        }
    }

    override fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    fun requireHostActivity(): AppCompatActivity = hostActivity()

    fun requireMainActivity(): MainBaseActivity = requireActivity() as MainBaseActivity

    fun setAppBarState(state: AppBarState) {
        currentAppBarState = state
    }

    fun updateAppBarState(state: AppBarState) {
        setAppBarState(state)
    }

    /** Whether the steps card is on this home page (it always is on the STEP tab). */
    /** Counting paused from the home card: the step sensor is let go. */
    fun stopStepCount() = StepCountControl.control.unregister()

    /**
     * Counting started from the home card ([isFromUser]: the user's tap): without the activity
     * recognition permission it is asked for first.
     */
    fun startStepCount(isFromUser: Boolean) {
        val activity = hostActivity()
        if (PermissionRequestBuilder.isGranted(activity, android.Manifest.permission.ACTIVITY_RECOGNITION)) {
            StepCountControl.control.register()
        } else if (isFromUser) {
            PermissionRequestBuilder(activity).permission(android.Manifest.permission.ACTIVITY_RECOGNITION)
                .setResultCallback { granted -> if (granted) StepCountControl.control.register(); binding?.stepTopView?.refreshPermissionState(false) }
        }
    }

    fun shouldShowSteps(): Boolean = binding != null

    /** Shows [steps] against the goal, with the distance and calories they make. */
    fun setStepsDisplay(steps: Int) {
        val top = binding?.stepTopView?.binding ?: return
        val target = AppPrefs.targetSteps
        top.tvTitle.text = getString(R.string.start_step_goal, target.toString())
        top.tvStep.text = steps.toString()
        top.proStep.max = target
        top.proStep.progress = steps.coerceAtMost(target)
        // Distance, calories and walking time that the steps make, each against its own goal.
        val km = StepMetrics.stepsToKm(steps.toFloat())
        val kcal = StepMetrics.calorieBurn(steps.toFloat())
        val minutes = (StepMetrics.timeCost(steps.toFloat()) / 60).toInt()
        top.distanceProgress.setProgress(km, AppPrefs.targetDistance, StepMetrics.formatNumber(UnitConversion.convertDistance(0, km, AppPrefs.company, 2)) + " " + AppPrefs.getMotionLabelC())
        top.kcalProgress.setProgress(kcal, AppPrefs.targetKcal, StepMetrics.formatNumber(kcal) + " kcal")
        top.timeProgress.setProgress(minutes.toFloat(), StepMetrics.timeCost(target.toFloat()) / 60, "$minutes min")
        lastUpdateTime = TimeUtils.now()
    }

    fun updateSteps(steps: Int) = updateSteps(steps, false)

    fun updateSteps(steps: Int, animate: Boolean) {
        setStepsDisplay(steps)
        binding?.stepReportView?.setTotalStep(steps)
    }

    fun updateTodaySteps(steps: Int, animate: Boolean) {
        updateSteps(steps, animate)
    }

    /** Shows the steps counted so far today. */
    fun updateStepView(animate: Boolean) {
        updateSteps(StepCountControl.control.getTodaySteps(), animate)
    }

    /** Reads today's steps again, after the day has changed or on a sync. */
    fun reloadTodayData() {
        lifecycleScope.launch { initViewSteps() }
        loadHealthCards()
    }

    /** The heart, pressure, food scan, water and weight cards' latest data, and the last motion and yesterday's steps. */
    private fun loadHealthCards() {
        trackViewModel.loadLastMotion()
        viewModel.queryYesterdayData()
        StepFragmentLambda(this, 3).invoke(StepChangedEvent())
        viewModel.loadHeartRate()
        viewModel.loadPressure()
        viewModel.loadScanFood()
        viewModel.loadWater(TimeUtils.now())
    }

    fun loadInitData(fromUser: Boolean, source: RefreshSource) {
        reloadTodayData()
    }

    fun refreshContent() {
        updateStepView(false)
    }

    fun refreshAll() {
        binding?.let { bindStepViews(it) }
        reloadTodayData()
    }

    /** Puts the goal, permission state and the metrics under the steps. */
    fun bindStepViews(viewBinding: FragmentStepBinding) {
        viewBinding.stepTopView.refreshPermissionState(false)
        updateStepView(false)
    }

    /**
     * The notice cards (notifications, goal, widget, step report) follow the page's lifecycle; the
     * first fake show opens the shared gate, then each card shows itself if it is allowed.
     */
    private fun showNotices(viewBinding: FragmentStepBinding) {
        val notices = listOf(viewBinding.notifyPerView, viewBinding.goalTargetView, viewBinding.addWidgetView, viewBinding.stepReportView)
        notices.forEach { it.bindLifecycle(viewLifecycleOwner) }
        notices.first().setShown(true)
        notices.forEach { it.showOnView(viewBinding.vp, false) }
    }
}
