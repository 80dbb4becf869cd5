/*
 * Shows a completion screen with a close button and a large native ad. The root view is inflated
 * once in createRootView, and initView then wires everything up. Both the system back gesture and
 * the close button end up finishing the activity. A "Sum_Drank_Show" event is reported every time
 * initView runs.
 */
package com.draratia.ui.activity.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFinishWaterBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import poly.ad.core.NativeType
import app.storage.ViewUtils

/**
 * Screen shown after a cup is drunk, below the day's goal too; it reports a show event once per view
 * creation.
 */
class WaterFinishActivity :BaseActivity<BaseViewModel>(){
    private lateinit var mViewBind: ActivityFinishWaterBinding

    override fun createRootView(): View {
        // mViewBind is lateinit, so initView would throw if it ran before this assignment.
        mViewBind = ActivityFinishWaterBinding.inflate(layoutInflater)
        return mViewBind.root }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.setImmersiveStatusBar(this)
        // While this callback is enabled, every back press simply finishes the activity.
        val callback = onBackPressedDispatcher.addCallback {
            finish()
        }
        EventReport.reportEventName("Sum_Drank_Show")
        mViewBind.apply {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                // The callback is disabled before dispatching, so the back press falls through to
                // the dispatcher's default handling instead of this callback.
                callback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
            // The first lambda makes the ad container visible and the second hides it, so the slot
            // occupies space only when the ad loader calls the first one.
            AdControl.instance.showNative(
                viewAd.rlAd,
                NativeType.NativeBig1,
                "Water_Complete",
                { viewAd.rlAd.visibility = View.VISIBLE },
                { viewAd.rlAd.visibility = View.GONE }
            )
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WaterFinishActivity::class.java))
        }
    }
}
