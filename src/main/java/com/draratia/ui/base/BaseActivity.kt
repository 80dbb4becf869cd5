/*
 * Base screen that styles the status and navigation bars and subscribes to achievement events on
 * the application-scope flow bus. On first attach it measures the navigation bar height into
 * ViewUtils. It clears ViewUtils.insetsEnabled first, so later attaches skip the measurement until
 * that flag is set again. Lifecycle hooks keep ActivityTracker pointing at the screen in front,
 * sync MMKV on pause, and re-sign achievements and check pending banner refreshes on resume. On
 * destroy it drops this class's banner refresh entry.
 */
package com.draratia.ui.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle

import app.activity.ActivityTracker

import app.animation.ActionCallback

import com.blankj.utilcode.util.KeyboardUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.activity.BaseVmActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.ad.BannerRefresher
import com.draratia.notification.activity.NoticeConfirmActivity
import com.draratia.repository.achieve.AchieveRepository
import com.tencent.mmkv.MMKV

import app.events.AchieveEvent
import app.ui.callback.ActionDispatcher

import statusbar.StatusBarUtils as NumberUtils

import app.storage.MmkvHolder
import app.storage.PaddingInsetsListener
import app.storage.ViewUtils

import kotlinx.coroutines.Dispatchers

import v8.BannerRefreshEntry

/** 基础 Activity：统一状态栏/通知栏、Flow 事件注册。 */
/**
 *  Base activity: unified status bar/navigation bar and Flow event registration.
 */
abstract class BaseActivity<VM : BaseViewModel?> : BaseVmActivity<VM?>() {

    /**
     * Set by registerFlowBus, so the event observer is added at most once per instance.
     */
    @JvmField
    var eventRegistered = false

    /**
     * Invoked on every onResume while non-null. It is never cleared here, so it runs again on each
     * resume.
     */
    @JvmField
    var pendingCallback: ActionCallback? = null

    /**
     * 可选挂钩，默认空实现。
     */
    /**
     * Optional hook, empty by default.
     */
    open fun onPrepare() {}

    /**
     * 统一状态栏/通知栏样式：设置亮暗图标，并为内容根 View 应用顶部内边距。
     */
    /**
     * Unified status/navigation bar style: set icon color and apply top padding on content root view.
     */
    fun applyStatusBarStyle(root: View?, lightIcons: Boolean) {
        // lightIcons goes straight to setWindowLightStatusBar. The root only receives status bar
        // padding when it is non-null, with DEFAULT_FLAG passed as the flag.
        val window = getWindow()
        NumberUtils.setWindowLightStatusBar(window, lightIcons)
        NumberUtils.makeStatusBarTransparent(this)
        if (root != null) {
            ViewUtils.applyStatusBarPadding(root, DEFAULT_FLAG)
        }
    }

    /**
     * 展示对应场景的广告
     */
    /**
     * Show ad for the specified placement.
     */
    fun showAdForPlace(placeId: String, onResult: () -> Unit) {
        // The caller's onResult is passed to AdControl as the completion callback for the
        // interstitial at placeId.
        AdControl.showInterstitial(this@BaseActivity, { onResult() }, placeId, true)
    }

    override fun createObserver() {}

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ViewUtils.insetsEnabled) {
            // The flag is cleared before measuring, so later attaches skip the whole block even if
            // the measurement below fails.
            ViewUtils.insetsEnabled = false
            // The returned height is not used here.
            ViewUtils.getStatusBarHeight(this)
            val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            val realSize = Point()
            display.getSize(size)
            display.getRealSize(realSize)
            // A real display size that differs from the usable size on either axis counts as a
            // navigation bar taking space. For example, real 1080x2400 against usable 1080x2274
            // gives needNav true.
            val needNav = realSize.y != size.y || realSize.x != size.x
            if (needNav && ViewUtils.navigationBarHeight <= 0) {
                var context: Context = this
                var activity: Activity? = null
                // The loop walks wrapper base contexts looking for an Activity. Because this is
                // itself an Activity, it stops on the first pass with activity set to this.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                if (activity == null) {
                    ViewUtils.getNavigationBarHeight(this)
                    return
                }

                try {
                    if (ViewUtils.navigationBarHeight == 0) {
                        val window = activity.window
                        val decor = window.decorView
                        // Takes the navigation bars' bottom inset regardless of their visibility.
                        // If the decor view has no root insets yet,
                        // ViewUtils.getNavigationBarHeight is asked instead.
                        decor.let { v ->
                            ViewCompat.getRootWindowInsets(v)?.let { i ->
                                val barHeight = i.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
                                ViewUtils.navigationBarHeight = barHeight
                            } ?: ViewUtils.getNavigationBarHeight(this)
                        }
                    }
                } catch (e: Exception) {
                    // A failure leaves navigationBarHeight as it was. Because insetsEnabled is
                    // already false, later attaches do not retry.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigation bar colour and the tracked current activity are set before
        // super.onCreate, so both are in place while the base class builds the screen.
        window.navigationBarColor = getColor(R.color.c1_1_start)
        ActivityTracker.currentActivity = this
        super.onCreate(savedInstanceState)
        // false means only regular screens register here. NoticeConfirmActivity gets events only
        // if registerFlowBus(true) is called for it.
        registerFlowBus(false)
        val contentRoot = getWindow().decorView
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, PaddingInsetsListener(contentRoot, 0, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Refresh entries are matched by class name, so another live instance of the same class
        // shares them. Only the first match is removed: with two entries for this class, one
        // remains. The timer restarts whether or not a match was found.
        val list = BannerRefresher.pendingRefreshes
        val className = this.javaClass.name
        val iterator = list.iterator()
        var data: BannerRefreshEntry? = null
        while (iterator.hasNext()) {
            // This unchecked cast throws if the list holds any other type.
            val entry = iterator.next() as BannerRefreshEntry
            if (entry.className == className) {
                data = entry
                break
            }
        }
        if (data != null) {
            // The entry is removed after iteration ends, so the loop's iterator is never used
            // after the list changes.
            list.remove(data)
        }
        BannerRefresher.restartTimer()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
        // Pausing flushes MMKV to disk. The holder's instance is synced (the default one when the
        // holder has none), and then the default instance is synced again.
        val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
        mmkv.sync()
        MMKV.defaultMMKV().sync()
    }

    override fun onResume() {
        super.onResume()
        // The pending callback runs before this screen re-marks itself as the current activity.
        pendingCallback?.invoke()
        ActivityTracker.currentActivity = this
        // AchieveRepository.sign runs on every resume while the Achieve_Synced flag is true.
        if (MmkvHolder.getBoolean("Achieve_Synced")) {
            AchieveRepository.sign()
        }
        BannerRefresher.checkPendingRefreshes()
    }

    override fun onStop() {
        super.onStop()
        // The tracker is cleared only if no other screen replaced it. When A starts B, B's
        // onCreate and onResume set the tracker before A's onStop, so A leaves B in place.
        if (ActivityTracker.currentActivity === this) {
            ActivityTracker.currentActivity = null
        }
    }

    /**
     * 注册 Flow 事件总线。
     */
    /**
     * Register flow event bus handlers.
     */
    fun registerFlowBus(force: Boolean) {
        // Once registered, later calls return immediately, even with force true.
        if (eventRegistered) {
            return
        }
        if (isRegularActivity() || force) {
            eventRegistered = true
            // An unlocked achievement shows its dialog on the screen in front.
            val achieveDataAction: (AchieveEvent) -> Unit = { ActionDispatcher(this, 17).invoke(it) }
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .observeEvent(
                    this, AchieveEvent::class.java.name,
                    Lifecycle.State.RESUMED, Dispatchers.Main.immediate,
                    false, achieveDataAction
                )
        }
    }

    /** Sets the status bar icons dark ([light] true) or light, and its colour when given. */
    fun updateStatusBar(color: Int?, light: Boolean) {
        NumberUtils.setWindowLightStatusBar(window, light)
        // A null colour leaves the current status bar colour unchanged. Only the icon mode is
        // updated.
        if (color != null) {
            window.statusBarColor = color
        }
    }

    /** Called after an achievement event was handled (promotion check done); screens may refresh. */
    open fun onAchieveEvent() {}

    open fun isRegularActivity(): Boolean {
        // Every screen except NoticeConfirmActivity counts as regular and registers for events in
        // onCreate.
        return this !is NoticeConfirmActivity
    }

    /**
     * 检查当前是否为暗黑模式
     */
    fun isDarkMode(): Boolean {
        // StepApp.flavor is read, but its value is discarded.
        StepApp.flavor
        val uiMode = resources.configuration.uiMode
        // The night bits are masked out of uiMode, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both return false.
        val nightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        /**
         * The flag that applyStatusBarStyle passes to ViewUtils.applyStatusBarPadding.
         */
        const val DEFAULT_FLAG = 0
    }
}
