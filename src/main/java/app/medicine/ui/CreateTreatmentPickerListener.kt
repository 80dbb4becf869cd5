/*
 * Opens a date-only DateSelectDialog for the treatment's start date (id 0) or its end date (any
 * other id), and reports the matching event. The picked date goes to a DateSelectListener built
 * with the same id, and that listener writes both the label and the activity field. So the id here
 * and the listener's id must stay paired, or a start pick would land in the end field.
 */
package app.medicine.ui

import android.view.View
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.databinding.ActivityCreateTreatmentBinding
import com.draratia.report.EventReport
import com.draratia.ui.dialog.DateSelectDialog

class CreateTreatmentPickerListener(val activity : CreateTreatmentActivity,
                                    val binding: ActivityCreateTreatmentBinding,
                                    val id : Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(id) {

            0 -> {
                //开始时间弹窗
                EventReport.reportEventName("Medicine_AddDetail_StartTime_Click")
                // The listener id 0 makes the result land in startTime.
                DateSelectDialog(
                    activity.startTime,
                    DateSelectDialog.ShowType.Date,
                    DateSelectListener(activity,binding,0)
                ).showDialog(activity.supportFragmentManager)
            }

            else -> {
                //结束时间未设置时取开始时间
                val endTime : Long
                val lastTime =activity.endTime
                // A negative endTime means none has been chosen yet. For example, with endTime -1
                // and startTime S, the dialog opens at S; with endTime E ≥ 0, it opens at E.
                endTime = if (lastTime<0) {
                    activity.startTime
                } else {
                    lastTime
                }
                // The event is reported only after the starting date is settled, just before the
                // dialog is shown.
                EventReport.reportEventName("Medicine_AddDetail_EndTime_Click")
                // The listener id 1 makes the result land in endTime, never before the start day.
                DateSelectDialog(
                    endTime,
                    DateSelectDialog.ShowType.Date,
                    DateSelectListener(activity,binding,1)
                ).showDialog(activity.supportFragmentManager)
            }
        }
    }
}
