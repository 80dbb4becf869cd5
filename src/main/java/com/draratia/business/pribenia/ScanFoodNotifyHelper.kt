package com.draratia.business.pribenia

import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.blankj.utilcode.util.TimeUtils

/** The texts of the meal-scan reminders (one slot each for breakfast, lunch and dinner). */
class ScanFoodNotifyHelper private constructor() {

    companion object {
        @JvmStatic
        val instance: ScanFoodNotifyHelper by lazy { ScanFoodNotifyHelper() }
    }

    /**
     * The title names the slot's meal; the content invites a scan while the slot's window
     * (startTime to endTime, shown as hours) is open.
     */
    fun getTitleAndContent(timeSlot: Int, startTime: Long, endTime: Long): Pair<String, String> {
        val context = Ktx.appContext
        val title = context.getString(
            when (timeSlot) {
                0 -> R.string.App_Push_Scan_Food_Morning
                1 -> R.string.App_Push_Scan_Food_AfterNoon
                else -> R.string.App_Push_Scan_Food_Night
            }
        )
        val content = context.getString(
            R.string.Scan_Food_Push_Content,
            TimeUtils.millis2String(startTime, "HH:mm"),
            TimeUtils.millis2String(endTime, "HH:mm")
        )
        return Pair(title, content)
    }
}
