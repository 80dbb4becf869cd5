/*
 * Shows a cached version-update response and hands the user's choice to a callback stored
 * statically by start. The screen closes at once if no response or version info is stored. Back
 * presses are ignored, so it can only be left through the close or OK buttons. OK reports
 * !isFullForce() to the callback, which means false for a full-force update, while close only
 * finishes.
 */
package com.draratia.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityUpdateVersionBinding
import com.draratia.model.CheckVersionInfo
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.repository.UpdateRepository
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.activity.ActivityTracker
import app.ad.callback.VersionUpdateCallback

class VersionUpdateActivity : BaseActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window
        // The status bar is made transparent and the content is laid out under it before
        // super.onCreate runs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.setStatusBarColor(Color.TRANSPARENT)
        super.onCreate(savedInstanceState)

    }
    /**
     * Not calling super means the back key never dismisses this screen.
     */
    override fun onBackPressed() {
        //不做任何处理
    }

    private lateinit var mViewBind: ActivityUpdateVersionBinding

    override fun createRootView(): View {
        mViewBind = ActivityUpdateVersionBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initView(bundle: Bundle?) {
        // Without a stored response or version info there is nothing to show, so the screen is closed.
        val response: CheckVersionResp = UpdateRepository.loadCachedVersion() ?: run { finish(); return }
        val info: CheckVersionInfo = response.info ?: run { finish(); return }
        mViewBind.tvVersion.text = "V." + info.version
        mViewBind.tvContent.text = info.content
        mViewBind.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mViewBind.tvClose.setOnClickListener {
            finish()
        }
        mViewBind.tvOk.setOnClickListener {
            // With no callback set, OK does nothing and the screen stays open.
            if(updateCallback == null) {
                return@setOnClickListener
            }
            updateCallback!!.confirm(!info.isFullForce())

        }
        EventReport.reportEvent("Update_Show")
    }

    companion object {
        /**
         * This is static, so it outlives each instance. Each start call replaces it with the
         * newest callback.
         */
        var updateCallback: VersionUpdateCallback? = null
        fun start(context: Context, updateCallback: VersionUpdateCallback) {
            VersionUpdateActivity.updateCallback = updateCallback
            // Any open instance is finished first, so only the newest update screen remains.
            ActivityTracker.finishActivityOfClass(VersionUpdateActivity::class.java)
            val intent = Intent(context, VersionUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }
}
