/*
 * Click handler for HealthDeviceSuccessDialog; whatever the index, the only effect is dismissing
 * the dialog.
 */
package health.dialogs

import android.view.View
import com.draratia.business.health.ui.HealthDeviceSuccessDialog

class DeviceSuccessDialogClickListener(
    val dialog: HealthDeviceSuccessDialog, val index: Int) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
