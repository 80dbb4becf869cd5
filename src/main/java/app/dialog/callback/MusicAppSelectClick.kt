/*
 * Click handler for MusicAppSelectDialog: index 0 reports the selected item with true, index 1
 * reports it with false, and any other index just dismisses.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.MusicAppSelectDialog

internal class MusicAppSelectClick(
    private val dialog: MusicAppSelectDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                // selectedItem!! throws if nothing is selected, before dismiss runs, so a result
                // is only reported with a non-null item.
                dialog.onResult(dialog.selectedItem!!, true)
                dialog.dismiss()
            }
            1 -> {
                dialog.onResult(dialog.selectedItem!!, false)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
