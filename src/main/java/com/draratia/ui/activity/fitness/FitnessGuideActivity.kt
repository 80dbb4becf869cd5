/*
 * Shows a fitness guide screen that a caller starts for a result through an
 * ActivityResultLauncher, and reports a show event when the view is set up. The close icon and the
 * Next button both only call finish(). The overridden finish() attaches a RESULT_OK result naming
 * this screen, so the caller learns of the exit whichever way the activity finishes.
 */
package com.draratia.ui.activity.fitness

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.draratia.databinding.ActivityFitnessGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.MotionGuideModel
import uiext.restoreStatusBar
import uiext.setTransparentStatusBar
import uiext.visible

class FitnessGuideActivity : BaseActivity<MotionGuideModel>() {
    private lateinit var mViewBind: ActivityFitnessGuideBinding
    private var selectedIndex = 0

    companion object {
        /**
         * Starts the screen through the given launcher rather than startActivity, so the result
         * set in finish() reaches the caller's callback; context is only used to build the Intent.
         */
        fun start(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
            Intent(context, FitnessGuideActivity::class.java).let {
                resultLauncher.launch(it)
            }
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstance: Bundle?) {
        setTransparentStatusBar(this)
        applyStatusBarStyle(null, !isDarkMode())
        restoreStatusBar(this)

        EventReport.reportEventName("Plan_FirstTimeGuide_Show")

        mViewBind.ivClose.run {
            visible()
            setOnClickListener { finish() }
        }

        mViewBind.tvNext.setOnClickListener {
            finish()
        }
    }

    override fun initData() {}

    override fun finish() {
        // The result is set before super.finish(), because a result set after finishing is not
        // delivered to the caller.
        Intent().apply {
            putExtra("extraBackFrom", "backFromFitnessGuideActivity")
            setResult(Activity.RESULT_OK, this)
        }
        super.finish()
    }
}
