package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.ReplenishWaterDialog

/**
 * The buttons of [ReplenishWaterDialog]: 0 OK, 1 cancel, 2 close. Each closes the dialog; what
 * follows is the caller's onDismissCallback, which the dialog runs whichever button closed it.
 */
internal class ReplenishWaterClickHandler(
    private val dialog: ReplenishWaterDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
