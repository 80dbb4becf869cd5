/*
 * Scales a pager title between full size and minScale as it is left or entered, on top of the
 * colour change the parent class applies.
 */
package com.cylerix.emotionalpet.app.weight.viewpager

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.7f

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, leftToRightTotal: Int) {
        super.onLeave(leftToRight, index, leavePercent, leftToRightTotal)
        // The scale falls linearly from 1.0 to minScale; with 0.7 and leavePercent 0.5 it gives
        // 0.85.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, leftToRightTotal: Int) {
        super.onEnter(leftToRight, index, enterPercent, leftToRightTotal)
        // The scale climbs back from minScale to 1.0 as enterPercent goes from 0 to 1.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }
}
