/*
 * Type 0 stores the passed value as the dialog's selectedIndex, which needs data to be an Int or
 * the cast throws; other types dismiss the dialog.
 */
package app.dialog.callback

import com.draratia.ui.dialog.PwbTrainTimeBottomDialog

class PwbTrainTimeDialogClickListener(
    private val dialog: PwbTrainTimeBottomDialog,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                dialog.selectedIndex = data as Int
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
