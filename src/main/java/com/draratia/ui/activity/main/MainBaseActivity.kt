package com.draratia.ui.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.room.support.SwitchLambda
import app.dialog.callback.ClickActionLambda
import app.dialog.callback.TabClickCallback
import app.events.DialogActionHolder
import app.events.GoalState
import app.events.TabHolder
import app.events.TabLocation
import app.events.TabSelection
import app.ui.setDebouncedClickListener
import app.ui.tabs.MainTabNavigatorAdapter
import app.ui.tabs.ViewPagerUtils
import callback.DismissCallback
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMainBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.CalendarSelectDialog
import com.draratia.ui.fragment.home.ExerciseFragment
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.fragment.home.MotionFragment
import com.draratia.ui.fragment.home.ReportFragment
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import tasks.TaskRunnable
import ub.MainBaseEventHandler

/**
 * The main screen: a pager of tab pages under a bottom bar, the centre "+" slot (NONE) and the
 * dialogs queued on the home page. Subclasses name the tabs in [getTabs].
 */
abstract class MainBaseActivity : BaseActivity<MainViewModel>() {

    enum class MainTab { STEP, TRAIN, NONE, REPORT, ME, PLAN, INFO, VIDEO, MOTION }

    /** A place inside a tab that a [TabLocation] event asks the tab to scroll or page to. */
    enum class PageLocation { None, Step, Water, Train, Fitness, Planing, PlanMore }

    /** Icon, title and tint of one bottom bar item. */
    class TabInfo(val icon: Int, val titleRes: Int, val tintColor: Int)

    lateinit var binding: ActivityMainBinding

    /** The tabs that have a page, in bar order; NONE keeps its slot but has no page. */
    @get:JvmName("getPageTabs")
    val tabs: Array<MainTab> by lazy { getTabs().filter { it == MainTab.NONE || hasPage(it) }.toTypedArray() }

    /** The home page, once the pager has made it. */
    lateinit var stepFragment: StepFragment

    var isPaused = false

    /** The update check shown from the home screen (TaskRunnable kind 18), kept while it runs. */
    var updateChecker: app.core.AppUpdateChecker? = null

    abstract fun getTabs(): Array<MainTab>

    open fun getStatusBarColor(): Int = ContextCompat.getColor(this, R.color.c1)

    open fun getNavBarColor(): Int = ContextCompat.getColor(this, R.color.c1)

    open fun getStepTabColor(): Int = ContextCompat.getColor(this, R.color.transparent)

    open fun getInfoTabColor(): Int = ContextCompat.getColor(this, R.color.c1)

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        liveActivity = this
        super.onCreate(savedInstanceState)
        window.statusBarColor = getStatusBarColor()
        window.navigationBarColor = getNavBarColor()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pager = binding.navHostContainer
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = tabs.size
        pager.adapter = TabPagerAdapter()
        ViewPagerUtils.scaleTouchSlop(pager)

        fillTabStyles()
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        val clickAction = ClickActionLambda(11, tabs, binding)
        navigator.adapter = MainTabNavigatorAdapter(ArrayList(tabs.toList()), TabClickCallback { clickAction.invoke(it) })
        binding.bottomBar.navigator = navigator

        // Page changes come back as bar positions, so the NONE slot is skipped on the way back.
        val pageSelected = SwitchLambda(tabs, this, 14, binding)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSelected.invoke(position)
            }
        })
        // The centre "+" sits over the NONE slot once the bar has its width.
        binding.bottomBar.post(TaskRunnable(22, binding.flAdd, this))
        binding.flAdd.visibility = if (tabs.contains(MainTab.NONE)) View.VISIBLE else View.GONE
        // The centre "+" opens the GPS motion screen once the step permission is granted.
        binding.flAdd.setDebouncedClickListener(MainBaseEventHandler(this, 0))
        pageSelected.invoke(indexOfTab(currentTabOnStart(), true))
        pager.setCurrentItem(indexOfTab(currentTabOnStart(), true), false)
    }

    private fun currentTabOnStart(): MainTab =
        tabs.getOrNull(MainActivity.DEFAULT_TAB)?.takeIf { it != MainTab.NONE } ?: tabs.first { it != MainTab.NONE }

    private fun fillTabStyles() {
        val size = resources.getDimensionPixelSize(R.dimen.dp_26)
        ViewPagerUtils.icons = ArrayList(tabs.map { if (it == MainTab.NONE) null else getTabInfo(it).icon })
        ViewPagerUtils.texts = ArrayList(tabs.map { if (it == MainTab.NONE) null else getTabInfo(it).titleRes })
        ViewPagerUtils.iconColors = ArrayList(tabs.map { if (it == MainTab.NONE) null else getTabInfo(it).tintColor })
        ViewPagerUtils.textColors = ArrayList(tabs.map { if (it == MainTab.NONE) null else getTabInfo(it).tintColor })
        ViewPagerUtils.iconSizes = ArrayList(tabs.map { if (it == MainTab.NONE) null else size })
        ViewPagerUtils.backgrounds = ArrayList(tabs.map { if (it == MainTab.NONE) null else R.color.transparent })
    }

    override fun createObserver() {
        fun <T> observe(eventClass: Class<T>, kind: Int) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
                this, eventClass.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false,
                MainBaseEventHandler(this, kind)
            )
        }
        observe(DialogActionHolder::class.java, 1)
        observe(TabLocation::class.java, 2)
        observe(TabHolder::class.java, 3)
        observe(TabSelection::class.java, 4)
        observe(GoalState::class.java, 5)
    }

    override fun initData() {
        viewModel.requestSettingsBadge()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePushIntent(this)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (liveActivity === this) {
            liveActivity = null
        }
    }

    /**
     * Position of [tab] in the pager ([skipNone] true) or in the bar; -1 when the tab has no page.
     */
    fun indexOfTab(tab: MainTab, skipNone: Boolean): Int {
        val list = if (skipNone) tabs.filter { it != MainTab.NONE } else tabs.toList()
        return list.indexOf(tab)
    }

    fun currentTab(): MainTab = currentTab

    /**
     * Shows the month calendar over the screen; a picked day goes to [afterClick] in millis and
     * [onHide] runs once it is closed.
     */
    fun showDatePicker(timeInMillis: Long? = null, onHide: (() -> Any?)? = null, afterClick: (Long) -> Unit) {
        CalendarSelectDialog(this, DismissCallback(afterClick, onHide)).show(timeInMillis)
    }

    private fun hasPage(tab: MainTab): Boolean = when (tab) {
        MainTab.STEP, MainTab.TRAIN, MainTab.REPORT, MainTab.ME, MainTab.MOTION -> true
        else -> false
    }

    /** The page of [tab]; tabs whose page is not in the build are left out of [tabs]. */
    private fun createPage(tab: MainTab): Fragment = when (tab) {
        MainTab.STEP -> StepFragment().also { stepFragment = it }
        MainTab.TRAIN -> ExerciseFragment()
        MainTab.REPORT -> ReportFragment()
        MainTab.ME -> MeFragment()
        else -> MotionFragment()
    }

    private inner class TabPagerAdapter : FragmentStateAdapter(this) {
        private val pages = tabs.filter { it != MainTab.NONE }

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment = createPage(pages[position])
    }

    companion object {
        var currentTab: MainTab = MainTab.STEP

        private var liveActivity: MainBaseActivity? = null

        /** True while no main screen is alive. */
        @JvmStatic
        fun isDestroy(): Boolean = liveActivity == null

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /** Returns to the main screen, closing what was opened over it. */
        @JvmStatic
        fun startClearTop(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun getTabInfo(tab: MainTab): TabInfo = when (tab) {
            MainTab.STEP -> TabInfo(R.drawable.start_tab_step, R.string.start_tab_step, R.color.color_t1_c5)
            MainTab.TRAIN -> TabInfo(R.drawable.start_tab_train, R.string.start_tab_train, R.color.color_t1_c5)
            MainTab.REPORT -> TabInfo(R.drawable.start_tab_report, R.string.start_tab_report, R.color.color_t1_c5)
            MainTab.ME -> TabInfo(R.drawable.start_tab_me, R.string.start_tab_me, R.color.color_t1_c5)
            MainTab.PLAN -> TabInfo(R.drawable.start_tab_train, R.string.start_tab_plan, R.color.color_t1_c5)
            MainTab.INFO -> TabInfo(R.drawable.start_tab_report, R.string.start_tab_info, R.color.color_t1_c5)
            MainTab.VIDEO -> TabInfo(R.drawable.start_tab_report, R.string.start_tab_video, R.color.color_t1_c5)
            MainTab.MOTION -> TabInfo(R.drawable.start_tab_train, R.string.start_tab_motion, R.color.color_t1_c5)
            MainTab.NONE -> TabInfo(0, 0, 0)
        }

        /**
         * Asks for the step (activity recognition) permission; [onSuccess] runs once it is held.
         * [requestCount] counts the asks in this flow: from the second on, a refusal offers the
         * guide dialog. [fromDialog] marks an ask from a guide dialog, [fromSysDialog] one that
         * reports no system-dialog events.
         */
        @JvmStatic
        fun requestPermission(
            requestCount: Int,
            activity: MainBaseActivity,
            onSuccess: Runnable?,
            fromDialog: Boolean,
            fromSysDialog: Boolean
        ) {
            val onRefused = HealthPermissionRequest(requestCount, activity, onSuccess, fromDialog, fromSysDialog)
            val request = PermissionRequestBuilder(activity)
            request.permission(Manifest.permission.ACTIVITY_RECOGNITION)
            request.request(HealthPermissionCallback(activity, fromDialog, fromSysDialog, onSuccess, onRefused))
        }
    }
}
