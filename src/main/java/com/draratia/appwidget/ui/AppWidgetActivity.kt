/*
 * Shows the widget introduction screen. On creation it logs the show events, offsets the title
 * below the status bar, fills one view with added widgets and another with addable ones, and hands
 * back, add, scroll and posted-task handling to listener objects that receive this activity. The
 * add button's enabled state follows the result of showUnsupportedWidgets. The system back gesture
 * and the back icon both go through the single callback registered on the back dispatcher.
 */
package com.draratia.appwidget.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.callbacks2.TaskRunnable
import app.customplan.callbacks.BackPressClickListener
import app.fitness2.ClickDispatcher
import app.push.listeners.ActionDispatcher
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.databinding.ActivityAppWidgetBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import android.content.Intent
import app.widget.actions.AppWidgetClickListener

/**
 * Des: 小组件引导页面
 */
class AppWidgetActivity : BaseActivity<BaseViewModel>() {

    /**
     * Assigned in createRootView; it is lateinit, so reading it before that assignment throws.
     */
    lateinit var mViewBind: ActivityAppWidgetBinding
    var widgetType: AppWidgetHelper.WidgetType? = null

    override fun createRootView(): View {
        mViewBind = ActivityAppWidgetBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    companion object {
        /**
         * Launches the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppWidgetActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("Widget_Guide_Show")
        EventReport.trackAdCore("Sum_Widget_Use")
        applyStatusBarStyle(null, !isDarkMode())
        with(mViewBind) {
            //标题视图
            ViewUtils.applyStatusBarMargin(llTitle, 0)
            addedWidgetView.showSupportedWidgets(ActionDispatcher(23))
            //添加按钮
            val supported = widgetView.showUnsupportedWidgets(AppWidgetClickListener(this@AppWidgetActivity, 0))
            // The button is disabled whenever showUnsupportedWidgets returns false.
            tvAdd.isEnabled = supported
            //退出页面
            val exitCallback =
                onBackPressedDispatcher.addCallback(onBackPressed = { AppWidgetClickListener(this@AppWidgetActivity, 1).invoke(this) })
            // The back icon gets the dispatcher callback registered above, so it is tied to the
            // same handler as system back.
            ivBack.setDebouncedClickListener(BackPressClickListener(exitCallback, 22))
            tvAdd.setDebouncedClickListener(AppWidgetClickListener(this@AppWidgetActivity, 2))
            //内容视图滚动监听
            contentScrollView.setOnScrollChangeListener(ClickDispatcher(6, this@AppWidgetActivity, this))
            // post queues the task on the root view's message queue, so it runs after the current
            // layout pass rather than inside initView.
            root.post(TaskRunnable(26, this@AppWidgetActivity, this))
        }

    }

}
