/*
 * Click handler for HealthDeviceFailDialog that picks a callback by index: 0 runs onRetryAction, 1
 * runs onExitAction, and any other runs onCloseAction. An unset callback is skipped, and the
 * dialog is always dismissed after the callback.
 */
package health.dialogs

import android.view.View
import com.draratia.business.health.ui.HealthDeviceFailDialog

class DeviceFailDialogClickListener(
    val dialog: HealthDeviceFailDialog, val index: Int) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                dialog.onRetryAction?.invoke()
                dialog.dismiss()
            }
            1 -> {
                dialog.onExitAction?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.onCloseAction?.invoke()
                dialog.dismiss()
            }
        }
    }
}
