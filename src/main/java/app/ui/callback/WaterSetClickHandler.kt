/*
 * Commits or reverts what was typed into the cup count and cup capacity fields. Each action first
 * hides its save and cancel pair. A save then parses the field (blank as 0), toasts if the value
 * is above the top, clamps it, stores it in AppPrefs and writes it back to the field; a cancel
 * restores the field from the last kept value. Every path ends by clearing focus and hiding the
 * soft keyboard. Cup edits are undone from activity.cups, which a cup save refreshes, while
 * capacity edits are undone straight from AppPrefs.
 */
package app.ui.callback

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.prefs.AppPrefs
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivitySetWaterBinding
import com.draratia.ui.activity.water.WaterSetActivity

/**
 * Save and cancel actions of the water settings.
 * Mode 0 saves the cup capacity, 1 cancels the cup count edit,
 * 2 saves the cup count and any other value cancels the capacity edit.
 */
class WaterSetClickHandler(
    private val binding: ActivitySetWaterBinding,
    private val activity: WaterSetActivity,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                binding.tvCancelCapacity.visibility = View.GONE
                binding.tvSaveCapacity.visibility = View.GONE
                val input = binding.etCapacity
                val editable = input.text
                val value = if (editable != null && editable.trim().isEmpty()) {
                    0
                } else {
                    input.text.toString().toInt()
                }
                // The toast is only a warning, because the clamped value is still saved. For
                // example, 800 is stored as 500, and 3 is raised to 10 with no toast.
                if (value > 500) {
                    ToastUtils.showShort(R.string.App_WaterCup)
                }
                val clamped = Math.min(500, Math.max(value, 10))
                AppPrefs.userWaterCapacity = clamped
                input.setText(clamped.toString())
                input.clearFocus()
                hideKeyboard(activity)
            }
            1 -> {
                binding.tvCancelCups.visibility = View.GONE
                binding.tvSaveCups.visibility = View.GONE
                val text = activity.cups.toString()
                val input = binding.etCups
                input.setText(text)
                // A cancel also writes the kept count back to AppPrefs, so the preference and
                // activity.cups match afterwards.
                AppPrefs.userWaterCups = activity.cups
                input.clearFocus()
                hideKeyboard(activity)
            }
            2 -> {
                binding.tvCancelCups.visibility = View.GONE
                binding.tvSaveCups.visibility = View.GONE
                val input = binding.etCups
                val editable = input.text
                val value = if (editable != null && editable.trim().isEmpty()) {
                    0
                } else {
                    input.text.toString().toInt()
                }
                // For example, 12 toasts and is stored as 10, while 0 (blank) is stored as 1 with
                // no toast.
                if (value > 10) {
                    ToastUtils.showShort(R.string.App_WaterCup)
                }
                val clamped = Math.min(10, Math.max(value, 1))
                AppPrefs.userWaterCups = clamped
                input.setText(clamped.toString())
                input.clearFocus()
                hideKeyboard(activity)
                // Reading back the stored value keeps activity.cups equal to the saved count,
                // which is what a later cup cancel restores.
                activity.cups = AppPrefs.userWaterCups
            }
            else -> {
                binding.tvCancelCapacity.visibility = View.GONE
                binding.tvSaveCapacity.visibility = View.GONE
                // Capacity has no copy on the activity, so a cancel restores it from the stored
                // preference.
                val text = AppPrefs.userWaterCapacity.toString()
                val input = binding.etCapacity
                input.setText(text)
                input.clearFocus()
                hideKeyboard(activity)
            }
        }
    }

    /**
     * Looks up whichever view holds focus when called, and returns without action if there is none
     * or it has no context.
     */
    private fun hideKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus ?: return
        val context = currentFocus.context ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }
}
