/*
 * Handles the two camera permission guide buttons: mode 0 runs the cancel callback, and any other
 * mode runs the allow callback. Both then dismiss the guide.
 */
package pribenia.ui

import android.view.View
import com.draratia.business.pribenia.CameraPermissionGuide

class PermissionGuideClickHandler(
    private val guide: CameraPermissionGuide,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                guide.onCancel.invoke()
                guide.dismiss()
            }

            else -> {
                guide.onAllow.invoke()
                guide.dismiss()
            }
        }
    }
}
