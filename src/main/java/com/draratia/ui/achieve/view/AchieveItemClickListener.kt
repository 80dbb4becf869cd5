/*
 * Opens the reward dialog when a reached achievement in an AchieveTypeView list is tapped. The
 * item comes from the RvAdapter given at construction, not from the adapter argument. Unreached
 * items and a typeView whose achieveType is null do nothing.
 */
package com.draratia.ui.achieve.view

import app.achieve2.AchieveItem
import app.adapter.OnItemClickListener
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.ui.achieve.dialog.AchieveGetDialog

class AchieveItemClickListener(
    private val adapter: AchieveTypeView.RvAdapter,
    private val typeView: AchieveTypeView,
    private val context: Context,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int,
    ) {
        val achieveItem: AchieveItem = this.adapter.getItem(position)
        if (!achieveItem.isReach) {
            return
        }
        typeView.achieveType?.let {
            val achieveGetDialog = AchieveGetDialog(it, achieveItem.aLevel, achieveItem.aDistance)
            // context must be an AppCompatActivity; otherwise this cast throws ClassCastException.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            achieveGetDialog.show(supportFragmentManager)
        }
    }
}
