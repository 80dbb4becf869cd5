/*
 * Dismisses the tips dialog on a view click; mode makes no difference, because both branches do
 * the same thing.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.TipsDialog

// Custom dismiss listener for TipsDialog
class TipsDialogDismissListener(val dialog: TipsDialog, val mode: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (mode) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
