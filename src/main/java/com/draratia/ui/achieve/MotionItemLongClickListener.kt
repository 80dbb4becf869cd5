/*
 * Handles a plain item click on a motion row. It reads reach and progress from tags stored on the
 * row view instead of recomputing them, so the adapter must have set those tags when binding.
 * Unreached items open AchieveNoGetDialog with the capped progress; reached ones open
 * AchieveGetDialog.
 */
package com.draratia.ui.achieve

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.achieve.AchieveData
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog

class MotionItemLongClickListener(
        private val rvMotionAdapter: AchieveTypeActivity.RvMotionAdapter,
        private val context: AchieveTypeActivity
        ) : com.chad.library.adapter.base.listener.OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item: AchieveData.ADistance = rvMotionAdapter.data[position]
            val progress = try {
                // The tag is parsed from its string form and capped at 100, e.g. 135 becomes 100;
                // a missing tag turns into the text "null", fails toInt and gives 0.
                val sProgress = view.getTag(R.id.second).toString().toInt()
                if (sProgress > 100) 100 else sProgress
            } catch (e: Exception) {
                0
            }
            // Only a Boolean true counts as reached; null or any other tag value opens the
            // not-reached dialog.
            val reach: Boolean = (view.getTag(R.id.first) == true)
            if (!reach) {
                AchieveNoGetDialog(
                        context.getAchieveType(),
                        null,
                        view.findViewById<TextView>(R.id.tv_desc)?.text?.toString() ?: "",
                        item,
                        progress
                    )
                    .show(context.supportFragmentManager)
                return
            }
            AchieveGetDialog(context.getAchieveType(), distance = item)
                .show(context.supportFragmentManager)
        }
    }
