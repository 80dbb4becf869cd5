/*
 * Dismisses the hour-minute picker dialog allowing state loss on any click; neither the type code
 * nor the clicked view changes the outcome.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.PickHMTimeDialog

class PickHMTimeDialogClickListener(
    private val dialog: PickHMTimeDialog,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
