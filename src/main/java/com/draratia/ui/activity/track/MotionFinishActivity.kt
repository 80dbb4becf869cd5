/*
 * Shows the screen that follows a finished motion session, reading the motion type from the intent
 * extra that start writes. Only WARMUP gets its own title and ad placement name, and every other
 * type shares the second pair. The native ad container is shown or hidden by the two callbacks
 * passed to AdControl.showNative.
 */
package com.draratia.ui.activity.track

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.clicklistener.ClickDispatcher
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFinishMotionBinding
import com.draratia.model.MotionType
import com.draratia.ui.base.BaseActivity
import poly.ad.core.NativeType

class MotionFinishActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: ActivityFinishMotionBinding

    companion object {
        /**
         * The enum is passed by name so initView can rebuild it with valueOf, and the key must
         * match the one read in initView.
         */
        fun start(context: Context, motionType: MotionType) {
            val starter = Intent(context, MotionFinishActivity::class.java)
            starter.putExtra("key_extra_type", motionType.name)
            context.startActivity(starter)
        }
    }

    override fun createRootView(): View {
        binding = ActivityFinishMotionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // The flags are ORed onto the current visibility so flags set elsewhere stay on, and the
        // layout extends under the status bar, which is made transparent next.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        val str = intent.getStringExtra("key_extra_type")
        // With no extra the screen falls back to WARMUP, while a name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val motionType = if (str != null) {
            MotionType.valueOf(str)
        } else {
            MotionType.WARMUP
        }
        binding.tvTitle.text = resources.getString(if (motionType == MotionType.WARMUP) R.string.App_Fitness7 else R.string.App_Fitness20)
        binding.btnFinish.setOnClickListener(ClickDispatcher(this, 3))
        // Both callbacks wrap the visibility change in runOnUiThread, so it runs on the main
        // thread whichever thread calls them.
        AdControl.showNative(
            binding.viewAd.rlAd,
            NativeType.Native1,
            if (motionType == MotionType.WARMUP) "WarmUp_complete" else "Stretch_complete",
            { runOnUiThread { binding.viewAd.rlAd.visibility = View.VISIBLE } }) { runOnUiThread { binding.viewAd.rlAd.visibility = View.GONE } }
    }
}
