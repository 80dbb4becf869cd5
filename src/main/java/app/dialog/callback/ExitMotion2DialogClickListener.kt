/*
 * Maps a click on the exit-motion dialog by type code: 1 runs the resume callback, 0 the close
 * callback and any other code the stop callback, each only if set, and the dialog is dismissed
 * after it in every case.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.ExitMotion2Dialog

class ExitMotion2DialogClickListener(
    private val dialog: ExitMotion2Dialog,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            1 -> {
                dialog.onResumeCallback?.invoke()
                dialog.dismiss()
            }

            0 -> {
                dialog.onCloseCallback?.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.onStopCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
