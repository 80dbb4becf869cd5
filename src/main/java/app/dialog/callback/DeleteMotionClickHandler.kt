/*
 * Handles taps in the delete dialog: kind 1 runs onDeleteCallback, if set, before dismissing,
 * while kind 0 and every other kind only dismiss.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.DeleteMotionDialog

class DeleteMotionClickHandler(private val dialog: DeleteMotionDialog,private val kind:Int):(View)->Unit {

    override fun invoke(v: View) {
        when(kind){
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.onDeleteCallback?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
