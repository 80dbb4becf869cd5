/*
 * Shows the widget-add failure screen. It puts the title below the status bar and wires the back
 * icon and the confirm button to FailClickListener instances with codes 0 and 1. The binding's
 * animation is stopped when the activity is destroyed.
 */
package com.draratia.appwidget.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityAppWidgetFailBinding
import com.draratia.ui.base.BaseActivity
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import android.content.Intent
import app.widget.actions.FailClickListener

class AppWidgetFailActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityAppWidgetFailBinding

    /**
     * The animation is cancelled before super.onDestroy so it does not keep running for a
     * destroyed activity.
     */
    override fun onDestroy() {
        mViewBind.animationView.cancelAnimation()
        super.onDestroy()
    }

    /**
     * The binding is created here and assigned to the lateinit field that initView and onDestroy
     * read.
     */
    override fun createRootView(): View {
        mViewBind = ActivityAppWidgetFailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    companion object {
        const val defaultPos = 0
        fun start(context: Context) {
            context.startActivity(Intent(context, AppWidgetFailActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        with(mViewBind) {
            //标题视图
            ViewUtils.applyStatusBarMargin(llTitle, 0)
            ivBack.setDebouncedClickListener(FailClickListener(this@AppWidgetFailActivity, 0))
            tvKnow.setDebouncedClickListener(FailClickListener(this@AppWidgetFailActivity, 1))
        }
    }

}
