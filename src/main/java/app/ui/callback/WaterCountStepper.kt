/*
 * Moves a water setting up or down by one on each button press. It reads the field as an integer,
 * treating blank text as 0, clamps the result into range and writes it back: cups stay within
 * 1..10 and capacity within 10..500. A step up past the top shows a toast and leaves the text
 * unchanged, while a step down simply stops at the bottom. Each press also shows the matching save
 * and cancel pair, which WaterSetClickHandler hides again once the edit is kept or undone.
 */
package app.ui.callback

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivitySetWaterBinding

/**
 * Minus and plus buttons of the water settings.
 * Mode 0 decreases the cup count, 1 increases it,
 * 2 decreases the cup capacity and any other value increases it.
 */
class WaterCountStepper(
    private val binding: ActivitySetWaterBinding,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // Any step reveals the save and cancel buttons so the edit can be kept or undone.
                binding.tvCancelCups.setVisibility(View.VISIBLE)
                binding.tvSaveCups.setVisibility(View.VISIBLE)
                val cupsInput = binding.etCups
                val editable = cupsInput.getText()
                val cups: Int = if (editable != null && editable.trim().length == 0) {
                    0
                } else {
                    Integer.parseInt(cupsInput.getText().toString())
                }
                // The clamp sets the floor at 1. For example, 1 stays 1, a blank field (read as 0)
                // becomes 1, and a typed 15 drops to min(10, 14) = 10.
                cupsInput.setText(
                    java.lang.String.valueOf(Math.min(10, Math.max(cups - 1, 1)))
                )
            }
            1 -> {
                binding.tvCancelCups.setVisibility(View.VISIBLE)
                binding.tvSaveCups.setVisibility(View.VISIBLE)
                val cupsInput = binding.etCups
                val editable = cupsInput.getText()
                val cups: Int = if (editable != null && editable.trim().length == 0) {
                    0
                } else {
                    Integer.parseInt(cupsInput.getText().toString())
                }
                val next = cups + 1
                // Only the upper bound is tested here. At 10 the press toasts and keeps 10, and a
                // blank field turns into 1 through the clamp below.
                if (next > 10) {
                    ToastUtils.showShort(R.string.App_WaterCup)
                } else {
                    cupsInput.setText(
                        java.lang.String.valueOf(Math.min(10, Math.max(next, 1)))
                    )
                }
            }
            2 -> {
                binding.tvCancelCapacity.setVisibility(View.VISIBLE)
                binding.tvSaveCapacity.setVisibility(View.VISIBLE)
                val capacityInput = binding.etCapacity
                val editable = capacityInput.getText()
                val capacity: Int = if (editable != null && editable.trim().length == 0) {
                    0
                } else {
                    Integer.parseInt(capacityInput.getText().toString())
                }
                // The floor here is 10 rather than 1. For example, 10 stays 10, a blank field
                // becomes 10, and a typed 600 drops to 500.
                capacityInput.setText(
                    java.lang.String.valueOf(Math.min(500, Math.max(capacity - 1, 10)))
                )
            }
            else -> {
                binding.tvCancelCapacity.setVisibility(View.VISIBLE)
                binding.tvSaveCapacity.setVisibility(View.VISIBLE)
                val capacityInput = binding.etCapacity
                val editable = capacityInput.getText()
                val capacity: Int = if (editable != null && editable.trim().length == 0) {
                    0
                } else {
                    Integer.parseInt(capacityInput.getText().toString())
                }
                val next = capacity + 1
                // At 500 the press toasts and keeps the text, while 499 becomes 500. The toast
                // reuses the same string resource as the cup count.
                if (next > 500) {
                    ToastUtils.showShort(R.string.App_WaterCup)
                } else {
                    capacityInput.setText(
                        java.lang.String.valueOf(Math.min(500, Math.max(next, 10)))
                    )
                }
            }
        }
    }
}
