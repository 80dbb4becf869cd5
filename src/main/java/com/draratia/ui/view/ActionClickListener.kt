/*
 * Handles clicks for two unrelated rows, picked by type: type 0 opens a bottom list picker over a
 * MeasureAttrView, and any other type toggles one reminder slot in the notification settings list.
 * Each branch casts target, data, pos and extra to different types, so each caller must pass the
 * kinds that match its type.
 */
package com.draratia.ui.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.model.PushObject
import com.draratia.notification.activity.NotifyActSettingPwbActivity.NotifyAdapter
import com.draratia.notification.activity.NotifyActSettingPwbActivity.NotifyAdapter.NotifyViewHolder
import com.draratia.report.EventReport
import com.draratia.ui.dialog.CommonBottomScrollListDialog
import notification.NotificationUtil
import app.push.listeners.ClickAction
import app.push.listeners.ReminderSlot

class ActionClickListener(
    private val target: Any?,
    private val data: Any?,
    private val pos: Int,
    private val extra: Any?,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        when (type) {
            0 -> {
                val attrView = data as MeasureAttrView
                // In this branch pos is a string resource id used as the picker title, not a list
                // position.
                val title = attrView.context.getString(pos)
                CommonBottomScrollListDialog(
                    target as List<String>,
                    title,
                    ActionClickHandler(1, extra as (Int) -> Unit)
                ).showDialog((attrView.context as AppCompatActivity).supportFragmentManager)
            }

            else -> {
                //切换开关
                val holder = target as NotifyViewHolder
                // The row switch flips at once, even when the adapter has no listener and nothing
                // else happens.
                holder.scSwitch.setChecked(!holder.scSwitch.isChecked)
                (data as NotifyAdapter).listener?.let {
                    val slot = extra as ReminderSlot
                    val activity = it.activity
                    // The event name follows the system notification permission, not the switch
                    // direction: without permission the Open event is sent and the slot is passed
                    // to ClickAction with pos rather than changed here.
                    if (!NotificationUtil.isNotificationEnabled(activity)) {
                        EventReport.reportEventWithPairs(
                            "Me_GeneralNotification_NotificationType_Open_Click",
                            Pair(
                                "From",
                                PushObject.obtainPushSwitchContentById(slot.slot)?.funName ?: ""
                            )
                        )
                        activity.requestNotificationPermission(
                            ClickAction(
                                slot,
                                activity,
                                pos,
                                0
                            )
                        )

                    } else {
                        EventReport.reportEventWithPairs(
                            "Me_GeneralNotification_NotificationType_Close_Click",
                            Pair(
                                "From",
                                PushObject.obtainPushSwitchContentById(slot.slot)?.funName ?: ""
                            )
                        )
                        // slot.enabled must flip before the filter below so the slot being turned
                        // off no longer counts. Example: with two enabled slots, turning one off
                        // leaves one and the main switch stays on; turning off the last leaves
                        // none and it goes off.
                        val oldIsEnable = slot.enabled
                        slot.enabled = !oldIsEnable
                        if (oldIsEnable) {
                            //如果当前是打开状态，则该为关闭状态
                            // 如果原始状态的switch是打开的，当用户全部关闭了以后状态顺势变为关闭
                            val findIsOpen =
                                activity.mAdapter.items.filter { it1 -> (it1 as ReminderSlot).enabled }
                            activity.binding.scMainSwitch.setChecked(findIsOpen.isNotEmpty())
                        } else {
                            // Turning any slot on always turns the main switch on.
                            activity.binding.scMainSwitch.setChecked(true)
                        }
                        // Rebinds only this row so it shows the slot's new enabled state.
                        activity.mAdapter.notifyItemChanged(pos)
                    }
                }
            }
        }
    }
}
