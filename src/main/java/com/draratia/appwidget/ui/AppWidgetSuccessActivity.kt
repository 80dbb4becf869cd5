/*
 * Shows the screen that follows a widget being added. It observes the WidgetAddSuccessEvent that
 * AppWidgetSuccessReceiver posts on the application-scoped bus, and reports success analytics when
 * launched with WIDGET_ADD. It then lists addable widgets and hands back, add, scroll and
 * delayed-task handling to listener objects. During initView it also finishes any open
 * AppWidgetActivity so the intro screen is not left beneath this one.
 */
package com.draratia.appwidget.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityTracker
import app.customplan.callbacks.BackPressClickListener
import app.events.WidgetAddSuccessEvent
import app.fitness2.ClickDispatcher
import app.home.listener.DeferredRunnable
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.databinding.ActivityAppWidgetSuccessBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Intent
import tasks.TaskRunnable
import app.widget.actions.SuccessClickListener

class AppWidgetSuccessActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityAppWidgetSuccessBinding
    var widgetType: AppWidgetHelper.WidgetType? = null

    /**
     * The key is the event class name, the same key the receiver posts under. Delivery is bound to
     * this activity at Lifecycle.State.STARTED and runs on Dispatchers.Main.immediate, so handling
     * can run at once when already on the main thread.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            WidgetAddSuccessEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            SuccessClickListener(this, 0)
        )
    }

    override fun createRootView(): View {
        mViewBind = ActivityAppWidgetSuccessBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    companion object {
        const val defaultPos = 0
        fun start(context: Context) {
            context.startActivity(Intent(context, AppWidgetSuccessActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        // When WIDGET_ADD is false or missing, reporting is skipped. WIDGET_POS defaults to 1 here
        // as in the receiver, so a missing position reports Style "1".
        if (intent.getBooleanExtra("WIDGET_ADD", false)) {
            val widgetStyle = intent.getIntExtra("WIDGET_POS", 1)
            EventReport.reportEventWithPairs("Widget_Guide_Add_Success", Pair("Style",widgetStyle.toString()))
            EventReport.reportEventName("Widget_AddSuccess_Show")
        }
        with(mViewBind) {
            //标题视图
            ViewUtils.applyStatusBarMargin(llTitle, 0)
            // The add button is enabled only when showUnsupportedWidgets returns true.
            tvAdd.isEnabled = widgetView.showUnsupportedWidgets(SuccessClickListener(this@AppWidgetSuccessActivity, 1))
            // This registered callback replaces the default finish-on-back behaviour, and the back
            // icon below is handed the same callback.
            val exitCallback = onBackPressedDispatcher.addCallback(
                onBackPressed = { SuccessClickListener(this@AppWidgetSuccessActivity, 2).invoke(this) }
            )
            ivBack.setDebouncedClickListener(BackPressClickListener(exitCallback, 24))
            tvAdd.setDebouncedClickListener(SuccessClickListener(this@AppWidgetSuccessActivity, 3))
            //内容视图滚动监听
            contentScrollView.setOnScrollChangeListener(ClickDispatcher(7, this@AppWidgetSuccessActivity, this))
            // This task and the next one both run 500 ms after posting, through the root view's
            // message queue.
            root.postDelayed(TaskRunnable(24, this@AppWidgetSuccessActivity, this), 500)
            root.postDelayed(DeferredRunnable(this, 4), 500)
            // Finishing runs in lifecycleScope, so the job is cancelled if this activity is
            // destroyed before it starts.
            lifecycleScope.launch {
                ActivityTracker.finishActivityOfClass(AppWidgetActivity::class.java)
            }
        }
    }

}
