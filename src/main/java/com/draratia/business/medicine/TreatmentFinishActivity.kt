/*
 * Completion screen opened after a treatment is marked. It lays its content under a transparent
 * status bar, hides the action bar and closes when the finish button is tapped. It also loads a
 * native ad into its ad slot.
 */
package com.draratia.business.medicine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFinishTreatmentBinding
import com.draratia.ui.base.BaseActivity
import poly.ad.core.NativeType

class TreatmentFinishActivity : BaseActivity<BaseViewModel>(){
    companion object{
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, TreatmentFinishActivity::class.java))
        }
    }

    private lateinit var mViewBind: ActivityFinishTreatmentBinding

    override fun createRootView(): View {
        mViewBind= ActivityFinishTreatmentBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.apply {
            // Adds the fullscreen-layout and sticky-immersive flags while keeping any flags
            // already set on the decor view.
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        StepApp.flavor.apply {
            // Inside the apply block the receiver is StepApp.flavor, so the activity is named
            // explicitly.
            mViewBind.btnFinish.setOnClickListener { this@TreatmentFinishActivity.finish() }

            //广告
            AdControl.showNative(
                mViewBind.viewAd.rlAd,
                NativeType.Native1,
                "MR_Complete",
                { mViewBind.viewAd.root.visibility = View.VISIBLE },
                {
                    // The container is not touched once the activity is finishing.
                    if (!this@TreatmentFinishActivity.isFinishing) {
                        mViewBind.viewAd.root.visibility = View.GONE
                    }
                }
            )
        }
    }
}
