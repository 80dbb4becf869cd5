/*
 * Shows a bare screen whose only action is a back icon that finishes it. start() opens it from a
 * Context, and initView makes the status bar immersive and places the icon below it.
 */
package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityWaitingDevBinding
import com.draratia.ui.base.BaseActivity
import app.storage.ViewUtils

class WaitingDevActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val DEFAULT_MODE = 0

        fun start(context: Context) {
            val starter = Intent(context, WaitingDevActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in createRootView, which must run before initView reads it; reading it earlier
     * throws an uninitialized-property exception.
     */
    private lateinit var mViewBind: ActivityWaitingDevBinding
    override fun createRootView(): View {
        mViewBind = ActivityWaitingDevBinding.inflate(layoutInflater)
        return mViewBind.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
    }
}
