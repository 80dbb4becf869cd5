package com.android.billingclient.api

import com.draratia.databinding.ActivityWaterDrinkBinding
import com.draratia.ui.activity.water.WaterDrinkActivity
import com.draratia.ui.widget.TouchListenerView
import kotlin.jvm.internal.Ref

/**
 * The drink page's water-level drag handler: dragging up
 * raises the water, dragging down lowers it, between empty and [maxHeight] pixels. [perUnit] is the
 * height of one unit of capacity, so the level in pixels / [perUnit] is the amount shown and kept
 * in [activity]'s amount. The guide's animation drives it the same way (AnimationUpdateListener kind 2).
 */
class WaterLevelDragHandler(
    val binding: ActivityWaterDrinkBinding,
    val perUnit: Ref.FloatRef,
    val activity: WaterDrinkActivity,
    val maxHeight: Int,
) : TouchListenerView.OnMoveListener {

    private var level = activity.amount * perUnit.element

    override fun onMoveUp(distance: Float) = moveTo(level + distance)

    override fun onMoveDown(distance: Float) = moveTo(level - distance)

    private fun moveTo(newLevel: Float) {
        level = newLevel.coerceIn(0f, maxHeight.toFloat())
        binding.lvWaterBall.translationY = maxHeight - level
        if (perUnit.element > 0) {
            activity.amount = (level / perUnit.element).toInt()
            binding.tvValue.text = "${activity.amount}ML"
        }
    }
}
