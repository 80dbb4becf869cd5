/*
 * Hosts the video "more" screen. It inflates its view binding, moves the back icon below the
 * status bar, makes the status bar immersive and logs a show event. It then gives back, follow,
 * like, browse and block each its own debounced VideoMoreClickHandler, which differ only by an
 * integer code. Other activities open it through start().
 */
package com.draratia.business.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.databinding.ActivityVideoMoreBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import app.video.VideoMoreClickHandler

class VideoMoreActivity : BaseActivity<BaseViewModel>() {

    override fun createRootView(): View {
        // mViewBind is lateinit, so reading it in initView before this assignment would throw
        // UninitializedPropertyAccessException.
        mViewBind = ActivityVideoMoreBinding.inflate(layoutInflater)
        return mViewBind.root
    }
    lateinit var mViewBind: ActivityVideoMoreBinding
    override fun initData() {}

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The margin uses the back icon's view, so the binding must already exist here.
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)
        ViewUtils.setImmersiveStatusBar(this)
        EventReport.reportEventName("Shorts_AboveMore_Show")

        //view点击
        mViewBind.ivBack.setDebouncedClickListener(VideoMoreClickHandler(this, 0))
        mViewBind.llFollow.setDebouncedClickListener(VideoMoreClickHandler(this, 1))
        mViewBind.llLike.setDebouncedClickListener(VideoMoreClickHandler(this, 2))
        mViewBind.llBrowse.setDebouncedClickListener(VideoMoreClickHandler(this, 3))
        mViewBind.llBlock.setDebouncedClickListener(VideoMoreClickHandler(this, 4))
    }

    companion object{
        fun start(context: AppCompatActivity) {
            context.startActivity(
                Intent(context, VideoMoreActivity::class.java)
            )
        }
    }
}
