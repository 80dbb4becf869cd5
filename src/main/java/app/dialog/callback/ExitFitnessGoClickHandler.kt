/*
 * Maps each exit-dialog button to its callback: kind 0 close, 1 resume, any other stop. Each path
 * runs its optional callback while the dialog is still showing, then dismisses.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.ExitFitnessGoDialog

// kind 0: close, 1: resume, otherwise: stop
class ExitFitnessGoClickHandler(
    val dialog: ExitFitnessGoDialog,
    val kind: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                dialog.onCloseCallback?.invoke()
                dialog.dismiss()
            }
            1 -> {
                dialog.onResumeCallback?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.onStopCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
