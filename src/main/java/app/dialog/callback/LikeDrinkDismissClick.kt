/*
 * Click handler for CommonLikeDrinkDialog: index 0 and every other index both just dismiss the
 * dialog, so the index changes nothing.
 */
package app.dialog.callback

import android.view.View
import com.draratia.ui.dialog.CommonLikeDrinkDialog

/**
 * [CommonLikeDrinkDialog]
 */
internal class LikeDrinkDismissClick(
    private val dialog: CommonLikeDrinkDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
