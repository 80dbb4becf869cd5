/*
 * Click handler for CommonTip2Dialog: both branches dismiss the dialog, and neither one logs an
 * event.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.CommonTip2Dialog

internal class TipDismissClick(
    private val dialog: CommonTip2Dialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                //不埋点
                dialog.dismiss()
            }
            else -> {
                //不埋点
                dialog.dismiss()
            }
        }
    }
}
