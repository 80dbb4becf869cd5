/*
 * Handles clicks on the treatment list screen by type code: 2 drives select mode, 0 reports and
 * opens the create screen, 1 reports and opens notification settings, and any other code opens the
 * create screen without a report.
 */
package app.medicine.ui

import android.view.View
import com.healthapplines.android.stepcounter.R
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.report.EventReport
import notification.NotificationUtil

class TreatmentListClickListener(
    private val activity: TreatmentListActivity, private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> {
                // The first click only turns select mode on through the view model. Later clicks
                // toggle select-all, using the current icon as the state: on svg_adopt_0 every
                // treatment is marked and delete is enabled, otherwise every mark is cleared and
                // delete is disabled.
                if (activity.viewModel.isSelectMode.value == true) {
                    //已经是选择模式--再次点击的效果
                    if (activity.selectIcon == R.drawable.svg_adopt_0) {
                        activity.updateSelectIcon(R.drawable.svg_adopt_1)
                        activity.adapter.treatments.forEach { it.isSel = true }
                        activity.mViewBind.btnDelete.isEnabled = true
                    } else {
                        activity.updateSelectIcon(R.drawable.svg_adopt_0)
                        activity.adapter.treatments.forEach { it.isSel = false }
                        activity.mViewBind.btnDelete.isEnabled = false
                    }
                    // Every row's mark may have changed, so the whole list is redrawn.
                    activity.adapter.notifyDataSetChanged()
                } else {
                    //开始进入选择模式
                    activity.viewModel.isSelectMode.value = true
                }
            }

            0 -> {
                EventReport.reportEventName("Medicine_List_Add_Click")
                CreateTreatmentActivity.start(
                    activity, CreateTreatmentActivity.Companion.Source.List
                )
            }

            1 -> {
                EventReport.reportEventName("MedicineList_NoticePermission_Open_Click")
                NotificationUtil.goToNotificationSetting(activity, null)
            }

            else -> {
                CreateTreatmentActivity.start(
                    activity, CreateTreatmentActivity.Companion.Source.List
                )
            }
        }
    }
}
