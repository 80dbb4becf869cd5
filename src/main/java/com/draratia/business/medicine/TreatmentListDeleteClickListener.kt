/*
 * Logs the delete tap, then asks the view model to delete every selected treatment in the
 * adapter's list.
 */
package com.draratia.business.medicine

import android.view.View
import com.draratia.report.EventReport

class TreatmentListDeleteClickListener(private val activity:TreatmentListActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        EventReport.logEvent("Medicine_List_Delete_Click")
        activity.vm.removeAllSel(activity.adapter.data)
    }
}
