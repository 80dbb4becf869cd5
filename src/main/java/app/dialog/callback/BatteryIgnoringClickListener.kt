/*
 * Maps a click on the battery-ignoring dialog by type code: 0 dismisses it allowing state loss,
 * and every other code calls goIgnoring.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.BatteryIgnoringDialog

class BatteryIgnoringClickListener(
    private val dialog: BatteryIgnoringDialog,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                dialog.goIgnoring()
            }

            else -> {
                dialog.goIgnoring()
            }
        }
    }
}
