package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.CalBodyFatTipDialog

/** Index 0 is the OK button, any other index the close icon: both close the tip. */
internal class CalBodyFatAction(
    private val dialog: CalBodyFatTipDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
