/*
 * Opens the manual height or weight entry dialog on the gender screen, seeded with the activity's
 * current heightValue or weightValue. The result is passed to a ReportImpl built with the same
 * activity and binding.
 */
package app.ad.callback

import android.view.View
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.ui.activity.GenderSelectActivity
import com.draratia.ui.dialog.HWInputDialog

class GenderSelectInputClickListener(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {
            0 -> {
                // 手动输入高度
                val inputDialog = HWInputDialog(HWInputDialog.Type.Height, activity.heightValue,
                    ReportImpl(activity, binding, 1))
                inputDialog.showDialog(activity.supportFragmentManager)
            }

            else -> {

                // 手动输入体重
                val inputDialog = HWInputDialog(HWInputDialog.Type.Weight, activity.weightValue, ReportImpl(activity, binding, 0))
                inputDialog.showDialog(activity.supportFragmentManager)
            }
        }
    }
}
