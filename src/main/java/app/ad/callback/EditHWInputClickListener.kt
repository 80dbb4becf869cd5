/*
 * Opens the manual height or weight entry dialog for the height and weight screen. The dialog is
 * seeded with the activity's current value, and its result goes to a GcsFileSuccessItem built with
 * the same activity and binding.
 */
package app.ad.callback

import android.view.View
import com.draratia.databinding.ActivityHeightWeightNewBinding
import com.draratia.ui.activity.EditHWActivity
import com.draratia.ui.dialog.HWInputDialog

class EditHWInputClickListener(
    private val activity: EditHWActivity,
    private val binding: ActivityHeightWeightNewBinding,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {
            0 -> {
                // 手动输入高度
                val inputDialog = HWInputDialog(HWInputDialog.Type.Height, activity.height,
                    GcsFileSuccessItem(activity, binding, 1))
                inputDialog.showDialog(activity.supportFragmentManager)
            }

            else -> {
                // 手动输入体重
                val inputDialog = HWInputDialog(HWInputDialog.Type.Weight, activity.weight, GcsFileSuccessItem(activity, binding, 0))
                inputDialog.showDialog(activity.supportFragmentManager)
            }
        }
    }
}
