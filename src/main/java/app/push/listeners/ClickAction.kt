/*
 * Case 0 flips a notification switch item and redraws its row in the settings list. Any other case
 * passes the fitness plan at pos to argument as a callback, and host must be the screen that
 * matches the case.
 */
package app.push.listeners

import app.fitness2.FitnessMultiItem
import listeners.NotifySwitchItem
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.ui.fragment.fitness.FitnessDayPlanFragment

/**
 * 列表项操作 lambda，由 [case] 选择分支：
 * - case 0：切换 [argument] 的选中状态，并刷新 NotifyActSettingPwbActivity 列表中 [pos] 位置的项
 * - 其他：把 FitnessDayPlanFragment 列表中 [pos] 位置的计划交给 [argument] 处理
 */
class ClickAction(
    val argument: Any?,
    val host: Any?,
    val pos: Int,
    val case: Int
) : () -> Unit {
    override fun invoke() {
        when (case) {
            0 -> {
                val itemData = argument as NotifySwitchItem
                itemData.enabled = !itemData.enabled
                with(host as NotifyActSettingPwbActivity) {
                    mAdapter.notifyItemChanged(pos)
                }
            }
            else -> {
                // pos must index the adapter data, and the item there must be a FitnessMultiItem
                // holding a FitnessPlanWithAll; otherwise an exception is thrown.
                val item = (host as FitnessDayPlanFragment<*>).getAdapter().data[pos] as FitnessMultiItem
                (argument as (Any?) -> Any?).invoke(item.entity as FitnessPlanWithAll)
            }
        }
    }
}
