/*
 * Offers a list of step goals with one highlighted. selectedSteps starts at 2000, and tapping a
 * row makes its value the selection.
 */
package com.draratia.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R

class TargetStepsAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_target_steps) {

    var selectedSteps: Int = 2000

    /** Told the step count of the row the user picks; that row becomes the selected one. */
    var callbackFunction: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val step = data[position]
            selectedSteps = step
            // Rebinding every row moves the highlight, since convert marks a row selected when its
            // value equals selectedSteps. Two rows with the same value are both marked.
            notifyDataSetChanged()
            callbackFunction?.invoke(step)
        }
    }

    override fun convert(holder: BaseViewHolder, step: Int) {
        holder.setText(R.id.tv_steps, step.toString())

        holder.getViewOrNull<TextView>(R.id.tv_steps)?.apply {
            isSelected = selectedSteps == step
        }
        holder.getViewOrNull<ImageView>(R.id.iv_check)?.apply {
            isSelected = selectedSteps == step
        }
    }
}
