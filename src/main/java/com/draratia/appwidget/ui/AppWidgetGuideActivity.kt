/*
 * Shows the widget installation guide screen. It logs a show event, offsets the title below the
 * status bar, and routes back handling and the confirm button to GuideClickListener instances with
 * codes 0 and 1. The system back gesture and the back icon share one registered back callback, and
 * the animation is cancelled on destroy.
 */
package com.draratia.appwidget.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.customplan.callbacks.BackPressClickListener
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityAppWidgetGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import android.content.Intent
import app.widget.actions.GuideClickListener

/**
 * 安装小组件指引页面
 */
class AppWidgetGuideActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityAppWidgetGuideBinding

    /**
     * The animation is cancelled before the base class tears down the activity.
     */
    override fun onDestroy() {
        mViewBind.animationView.cancelAnimation()
        super.onDestroy()
    }

    override fun createRootView(): View {
        mViewBind = ActivityAppWidgetGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    companion object {
        const val defaultPos = 0
        fun start(context: Context) {
            context.startActivity(Intent(context, AppWidgetGuideActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("Widget_Guide2_Show")
        applyStatusBarStyle(null, !isDarkMode())
        with(mViewBind) {
            //标题视图
            ViewUtils.applyStatusBarMargin(llTitle, 0)
            // addCallback registers an enabled callback, so the default back behaviour of
            // finishing the activity is replaced by this lambda for as long as the callback stays
            // enabled.
            val exitCallback = onBackPressedDispatcher.addCallback(
                onBackPressed = { GuideClickListener(this@AppWidgetGuideActivity, 0).invoke(this) }
            )
            ivBack.setDebouncedClickListener(BackPressClickListener(exitCallback, 23))
            tvKnow.setDebouncedClickListener(GuideClickListener(this@AppWidgetGuideActivity, 1))
        }
    }

}
