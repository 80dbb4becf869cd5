/*
 * Lists strings written into tv_num, one per row; taps on a row's cl_item reach the owner as child
 * clicks.
 */
package com.draratia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R

class TodayStepAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_today_step) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_num, item)

    }

}
