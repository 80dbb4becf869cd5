/*
 * Shows each string item as the step_time text of an item_report_day_time row, with nothing else
 * bound.
 */
package com.draratia.ui.fragment.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R

class DayTimeAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_day_time) {

    public override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.step_time,item)
    }
}
