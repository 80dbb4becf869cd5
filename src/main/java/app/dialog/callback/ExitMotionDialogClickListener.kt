/*
 * Maps a click on the exit-motion dialog by type code to one optional callback: 0 resume, 1 stop,
 * 2 restart and any other code cancel. The dialog is dismissed after it whether or not that
 * callback was set.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.ExitMotionDialog

class ExitMotionDialogClickListener(
    private val dialog: ExitMotionDialog,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                dialog.onResumeCallback?.invoke()
                dialog.dismiss()
            }

            1 -> {
                dialog.onStopCallback?.invoke()
                dialog.dismiss()
            }

            2 -> {
                dialog.onRestartCallback?.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.onCancelCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
