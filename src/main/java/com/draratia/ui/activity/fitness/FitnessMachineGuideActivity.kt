/*
 * Shows the fitness-machine guide screen, which a caller starts for a result through an
 * ActivityResultLauncher, and reports a show event when its view is set up. The close icon and the
 * OK button share one listener type, built with this activity and told apart only by the numbers 0
 * and 1. Whatever ends the screen, finish() first returns RESULT_OK with an extra naming this
 * screen.
 */
package com.draratia.ui.activity.fitness

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.draratia.databinding.ActivityFitnessMachineGuideBinding
import app.fitness.FitnessMachineGuideClickListener
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.MotionGuideModel
import uiext.visible

class FitnessMachineGuideActivity : BaseActivity<MotionGuideModel>() {

    private lateinit var mViewBind: ActivityFitnessMachineGuideBinding

    companion object {
        fun start(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
            Intent(context, FitnessMachineGuideActivity::class.java).let {
                resultLauncher.launch(it)
            }
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessMachineGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstance: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        EventReport.reportEventName("Plan_FirstTimeMachineGuide_Show")
        mViewBind.ivClose.visible()
        mViewBind.ivClose.setOnClickListener(FitnessMachineGuideClickListener(this, 0))
        mViewBind.tvOk.setOnClickListener(FitnessMachineGuideClickListener(this, 1))
    }

    override fun initData() {}

    override fun finish() {
        Intent().apply {
            // This value differs from the one the other guide screen sends, so one result callback
            // can tell which guide came back.
            putExtra("extraBackFrom", "backFromFitnessMachineGuideActivity")
            setResult(Activity.RESULT_OK, this)
        }
        super.finish()
    }
}
