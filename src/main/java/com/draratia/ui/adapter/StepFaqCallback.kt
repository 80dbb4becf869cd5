/*
 * Tells DiffUtil how to compare FAQ rows: rows with an equal type count as the same row, and their
 * contents match when StepFaqBean's equals says so.
 */
package com.draratia.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.draratia.model.StepFaqBean

class StepFaqCallback : DiffUtil.ItemCallback<StepFaqBean>() {

    override fun areItemsTheSame(
        oldItem: StepFaqBean,
        newItem: StepFaqBean
    ): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(
        oldItem: StepFaqBean,
        newItem: StepFaqBean
    ): Boolean {
        return oldItem == newItem
    }


}
