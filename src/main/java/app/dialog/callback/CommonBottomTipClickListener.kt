/*
 * Forwards a click on the tip dialog: mode 0 runs its optional OK callback, any other mode runs
 * its optional cancel callback, and either way the dialog is dismissed.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.CommonBottomTipDialog

/**
 * Click listener for CommonBottomTipDialog
 */
class CommonBottomTipClickListener(val dialog: CommonBottomTipDialog, val mode: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                dialog.onOkClick?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.onCancelClick?.invoke()
                dialog.dismiss()
            }
        }
    }
}
