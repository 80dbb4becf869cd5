/*
 * Closes the exit-app dialog: kind 0 only dismisses, and any other kind runs onExitCallback first,
 * if set, then dismisses.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.ExitAppDialog

// kind 0: cancel, otherwise: exit
class ExitAppClickHandler(
    val dialog: ExitAppDialog,
    val kind: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.onExitCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
