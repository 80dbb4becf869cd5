package app.ui.callback

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.train.TrainDetailRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draratia.databinding.DialogEditStepBinding

/**
 * Mode 0 shows two text views while the field has focus;
 * any other mode updates the step edit dialog.
 */
class FocusChangeHandler(
    private val target: Any,
    private val targetView: View,
    private val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val target: Any = target
        when (mode) {
            0 -> {
                target as AppCompatTextView
                target.visibility = if (hasFocus) View.VISIBLE else View.GONE
                targetView.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
           else -> {

               // The edit line and icon follow focus: the line shows only while focused, the icon
               // only while not.
               target as DialogEditStepBinding
               target.viewEditLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
               val editIcon = target.ivEdit
               if (hasFocus) {
                   // Runs after a 50 ms delay, and only when focus is gained.
                   target.etStep.postDelayed(TrainDetailRunnable(target, 23), 50L)
                   try {
                       // Focusing expands the sheet holding targetView.
                       BottomSheetBehavior.from(targetView.getParent() as View).setState(BottomSheetBehavior.STATE_EXPANDED)
                   } catch (ignored: Exception) {
                       // The parent may not carry a bottom sheet behavior
                   }
                   editIcon.visibility = View.GONE
               } else {
                   editIcon.visibility = View.VISIBLE
               }
           }
        }
    }
}
