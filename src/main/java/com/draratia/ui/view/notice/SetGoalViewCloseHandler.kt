/*
 * Handles the goal card's close and set actions. Mode 0 and the fallback both store
 * initGoalView_show as false in MMKV, using the default instance when the holder is empty, before
 * hiding the card. Mode 1 forwards to the set button.
 */
package com.draratia.ui.view.notice

import android.view.View
import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder

class SetGoalViewCloseHandler(
    val view: HomeSetGoalView,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(constantId: Any) {
        when (mode) {
            0 -> {
                try {
                    val mmkv = MmkvHolder.mmkv
                    (mmkv ?: MMKV.defaultMMKV()).encode("initGoalView_show", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                EventReport.reportEventName("Home_Goal_Close")
                view.setShown(false)
            }
            1 -> {
                view.binding.tvSet.performClick()
            }
            else -> {
                // A failed write is only logged, so the card hides even when the flag was not
                // saved.
                try {
                    val mmkv = MmkvHolder.mmkv
                    (mmkv ?: MMKV.defaultMMKV()).encode("initGoalView_show", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Hiding skips setShown and the close event.
                view.setVisibility(View.GONE)
            }
        }
    }
}
