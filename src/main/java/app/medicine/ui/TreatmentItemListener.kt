/*
 * Sends both taps and long presses on treatment rows to activity.handleItemClick. It passes the
 * RvAdapter given at construction, not the adapter in the callback, along with the position; the
 * clicked view is unused.
 */
package app.medicine.ui

import android.view.View
import app.adapter.OnItemClickListener
import app.adapter.OnItemLongClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.business.medicine.TreatmentListActivity

class TreatmentItemListener(
    val activity: TreatmentListActivity,
    val adapter: TreatmentListActivity.RvAdapter
) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.handleItemClick(
            this.adapter,
            position
        )
    }

    /**
     * A long press does exactly what a tap does.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.handleItemClick(
            this.adapter,
            position
        )
    }
}
