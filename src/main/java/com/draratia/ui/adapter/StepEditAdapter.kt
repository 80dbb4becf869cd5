/*
 * Shows a plain list of strings, one per row, each written into tv_time with no click handling of
 * its own.
 */
package com.draratia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R

class StepEditAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_step_edit) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_time, item)
    }


}
