/*
 * Switches the measuring UI on finger state: released resets the readout and schedules
 * heartRateTask, pressed stops measuring and shows the other prompt.
 */
package com.draratia.ui.activity.heartrate

import android.view.View
import com.healthapplines.android.stepcounter.R

internal fun HeartRateActivity.onAnalyzerPressState(pressed: Boolean) {
    if (!pressed) {
        // The delayed task is scheduled only once; the tag marks it as posted
        if (mViewBind.root.tag == null) {
            stopMeasuring()
            // 10E3 is the Double 10000.0, so the task runs after 10000 ms.
            mViewBind.root.postDelayed(heartRateTask, 10E3.toLong())
            mViewBind.root.tag = true
        }
        mViewBind.fingerTipText.text = getString(R.string.App_How1)
        mViewBind.rippleAnim.playAnimation()
        mViewBind.animRipple2.visibility = View.VISIBLE
        mViewBind.bmpText.text = "--"
    } else {
        stopMeasuring()
        mViewBind.fingerTipText.text = getString(R.string.App_How2)
    }
}
