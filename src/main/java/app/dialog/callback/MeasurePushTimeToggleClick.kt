/*
 * Click handler for the seven weekday toggles of MeasurePushTimeDialog. Indexes 0 to 5 map to
 * Monday through Saturday and to day numbers 1 to 6, and any other index maps to Sunday and 7.
 * Each click flips the label's selected state and swaps its typeface between the passed-in face
 * and the regular one held in the shared ref. It also keeps the dialog's selectedDays in step with
 * that state.
 */
package app.dialog.callback

import android.graphics.Typeface
import android.view.View
import com.draratia.databinding.DialogMeasurePushTimeBinding
import com.draratia.ui.dialog.MeasurePushTimeDialog
import kotlin.jvm.internal.Ref

internal class MeasurePushTimeToggleClick(
    private val binding: DialogMeasurePushTimeBinding,
    private val typeface: Typeface,
    private val regularTypeFaceRef: Ref.ObjectRef<Typeface>,
    private val dialog: MeasurePushTimeDialog,
    private val index: Int,
) : (View) -> Unit {
    /**
     * Every branch follows the same three steps, so a change to one day's handling has to be
     * repeated in all seven branches.
     */
    override fun invoke(v: View) {
        when (index) {
            0 -> with(binding.tvMon) {
                //周一
                isSelected = !isSelected
                // Inside with(), a bare typeface names the TextView property, so the constructor's
                // typeface needs the qualified this. The regular face is read from the ref at
                // click time, so a value assigned to the ref later is still used.
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                // The add and the remove are both guarded, so a day number appears at most once.
                // For example, a first click on an unselected Monday adds 1, and a second click
                // removes it.
                if (dialog.selectedDays.contains(1) && isSelected.not()) {
                    dialog.selectedDays.remove(1)
                } else if (dialog.selectedDays.contains(1).not() && isSelected) {
                    dialog.selectedDays.add(1)
                }
            }

            // Day numbers run one above the index, so index 1 (Tuesday) stores 2.
            1 -> with(binding.tvTue) {
                //周二
                isSelected = !isSelected
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(2) && isSelected.not()) {
                    dialog.selectedDays.remove(2)
                } else if (dialog.selectedDays.contains(2).not() && isSelected) {
                    dialog.selectedDays.add(2)
                }
            }

            2 -> with(binding.tvWed) {
                //周三
                isSelected = !isSelected
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(3) && isSelected.not()) {
                    dialog.selectedDays.remove(3)
                } else if (dialog.selectedDays.contains(3).not() && isSelected) {
                    dialog.selectedDays.add(3)
                }
            }

            3 -> with(binding.tvThu) {
                //周四
                isSelected = !isSelected
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(4) && isSelected.not()) {
                    dialog.selectedDays.remove(4)
                } else if (dialog.selectedDays.contains(4).not() && isSelected) {
                    dialog.selectedDays.add(4)
                }
            }

            4 -> with(binding.tvFri) {
                //周五
                isSelected = !isSelected
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(5) && isSelected.not()) {
                    dialog.selectedDays.remove(5)
                } else if (dialog.selectedDays.contains(5).not() && isSelected) {
                    dialog.selectedDays.add(5)
                }
            }

            5 -> with(binding.tvSat) {
                //周六
                isSelected = !isSelected
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(6) && isSelected.not()) {
                    dialog.selectedDays.remove(6)
                } else if (dialog.selectedDays.contains(6).not() && isSelected) {
                    dialog.selectedDays.add(6)
                }
            }

            else -> with(binding.tvSun) {
                //周日
                isSelected = !isSelected
                // Sunday is reached by every index above 5 and also by negative indexes, and it is
                // stored as day 7, not 0.
                typeface = if (isSelected) this@MeasurePushTimeToggleClick.typeface else regularTypeFaceRef.element
                if (dialog.selectedDays.contains(7) && isSelected.not()) {
                    dialog.selectedDays.remove(7)
                } else if (dialog.selectedDays.contains(7).not() && isSelected) {
                    dialog.selectedDays.add(7)
                }
            }
        }
    }
}
