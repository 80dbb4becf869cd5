/*
 * Click handler for HealthDataUseDialog; index 0 and every other index alike just dismiss the
 * dialog, so the index changes nothing.
 */
package health.dialogs

import android.view.View
import com.draratia.business.health.ui.HealthDataUseDialog

class DataUseDialogClickListener(val dialog: HealthDataUseDialog, val index: Int) :
    Function1<View, Unit> {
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
