/*
 * Handles the step-edit dialog's clicks, with one handler instance per kind. Saving reads the
 * typed step count and the hour label, passes both to dialog.onTimeSelected, hides the keyboard
 * and dismisses. The time button builds a popup that lists only earlier hours and gives it a
 * kind-3 handler sharing the same binding and dialog. That handler takes the picked hour key,
 * stores it in dialog.selectedHour and shows its label in tvTime, which the next save reads back.
 */
package app.dialog.callback

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.callbacks2.TaskRunnable
import collections.CollectionUtils
import app.ui.utils.DensityUtils
import app.storage.DateUtils
import time.TimeUtils
import com.draratia.databinding.DialogEditStepBinding
import com.draratia.report.EventReport
import com.draratia.ui.dialog.EditStepDialog
import java.util.Date
import java.util.LinkedHashMap

// kind 0: save, 1: edit step count, 2: open the hour picker, 3: hour picked from the popup
class EditStepClickHandler(
    val binding: DialogEditStepBinding,
    val dialog: EditStepDialog,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * This constructor builds the popup's item callback and fixes kind to 3, so invoke treats its
     * argument as an hour key.
     */
    constructor(dialog: EditStepDialog, binding: DialogEditStepBinding) : this(binding, dialog, 3)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                EventReport.reportEventName("Home_StepEditDialog_Save_Click")
                val v = dialog
                val editable = binding.etStep.text
                // An empty or null field saves 10 steps; otherwise the text is parsed with toInt,
                // so "250" gives 250.
                val step = if (editable?.isNotEmpty() == true) editable.toString().toInt() else 10
                // The steps go with the date of the hour label shown, as the dialog's own save does.
                dialog.onTimeSelected?.invoke(step, DateUtils.getDateIsoForHour(binding.tvTime.text.toString()))
                // v.binding is the dialog's own binding, not this handler's binding field; the
                // keyboard is hidden only when it is non-null.
                v.binding?.also { binding ->
                    (binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.also { inputMethodManager ->
                        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
                    }
                }
                v.dismiss()
                return
            }
            1 -> {
                EventReport.reportEventName("Home_StepEditDialog_Step_Edit_Click")
                val edit = binding.etStep
                val inputMethodManager = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                edit.requestFocus()
                // On Android 14+ the window has to resize for the keyboard
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    (edit.context as? Activity)?.window?.let { window ->
                        val attributes = window.attributes
                        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        window.attributes = attributes
                        window.decorView.requestLayout()
                    }
                }
                // The TaskRunnable gets the input method manager and the field and runs 50 ms
                // after requestFocus and the resize request, not at once.
                edit.postDelayed(TaskRunnable(11, inputMethodManager, edit), 50L)
                return
            }
            2 -> {
                EventReport.reportEventName("Home_StepEditDialog_Time_Edit_Click")
                // At hour 0 there is no earlier hour to pick, so the whole branch is skipped and
                // no popup appears.
                if (DateUtils.getHourOfDay(TimeUtils.currentMillis()) > 0) {
                    binding.etStep.clearFocus()
                    val e = binding.etStep
                    val context = e.context
                    if (context != null) {
                        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(e.windowToken, 0)
                        }
                    }
                    val labels = dialog.hourLabels
                    val emptyMap = LinkedHashMap<Int, String>()
                    // Only hours before the current one can be picked
                    for (element in labels) {
                        // The current hour is read again on each pass; at 14:xx, keys 0 to 13 are
                        // kept and 14 onward are dropped.
                        if (element.key < DateUtils.getHourFromDate(Date(TimeUtils.currentMillis()))) {
                            emptyMap.put(element.key, element.value)
                        }
                    }
                    // emptyMap is a LinkedHashMap, so the menu keeps the iteration order of
                    // hourLabels.
                    val menuList = CollectionUtils.toList(emptyMap.values)
                    dialog.activity?.also {
                        CustomPopupWindow(it, menuList, EditStepClickHandler(dialog, binding)).also { popupWindow ->
                            if (popupWindow.isShowing) return
                            val view = binding.tvTime
                            try {
                                // This places the drop-down 20 dp left of tvTime, and the last
                                // argument is the gravity. Any exception is printed and swallowed,
                                // so a failed show leaves the dialog as it was.
                                popupWindow.showAsDropDown(view, DensityUtils.dpToPx(-20.0f), 0, 48)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                return
            }
            else -> {
                // p1 is used as a key into hourLabels; selectedHour changes only when it is
                // non-null.
                val i = p1 as Int?
                if (i != null) dialog.selectedHour = i
                // The save branch later turns this label into an ISO date with
                // DateUtils.getDateIsoForHour.
                binding.tvTime.text = dialog.hourLabels[i]
                return
            }
        }
    }
}
