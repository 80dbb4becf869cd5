/*
 * Click handler for NormalPushRemindDialog, where index 0 closes the dialog without logging any
 * event.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.NormalPushRemindDialog

internal class PushRemindClick(
    private val dialog: NormalPushRemindDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                //不埋点
                dialog.dismiss()
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
