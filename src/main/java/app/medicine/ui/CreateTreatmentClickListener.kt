/*
 * Handles clicks for several controls of CreateTreatmentActivity, and the id picks the action. Id
 * 0 closes the screen. Id 1 opens the frequency picker. Id 2 starts adding a medicine. Any other
 * id starts adding a take time. Ids 1 to 3 report an analytics event first.
 */
package app.medicine.ui

import android.view.View
import app.ui.callback.ActionDispatcher
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.business.medicine.MedicineFrequencyBottomDialog
import com.draratia.report.EventReport

class CreateTreatmentClickListener(val id : Int, val activity: CreateTreatmentActivity): View.OnClickListener {

    override fun onClick(v: View) {
        when(id) {

            0 -> {
                activity.finish()
            }

            1 -> {
                EventReport.reportEventName("Medicine_AddDetail_Intervals_Click")
                // The dialog opens at the activity's current frequency. Each result goes to a new
                // ActionDispatcher with action 18.
                val medicineFrequencyDialog =  MedicineFrequencyBottomDialog(activity.frequency) { ActionDispatcher(activity, 18).invoke(it) }
                medicineFrequencyDialog.showDialog(activity.supportFragmentManager)
            }

            2 -> {
                EventReport.reportEventName("Medicine_AddDetail_Add_Click")
                // Passes the same null and -1 pair that the take-time branch passes to
                // editTakeTime.
                activity.editMedicine(null, -1)
            }

            else -> {
                EventReport.reportEventName("Medicine_AddDetail_TakeMedicineTime_Add_Click")
                activity.editTakeTime(null, -1)
            }
        }
    }
}
