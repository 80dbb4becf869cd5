/*
 * load is suspend and needs a coroutine caller. The drink-record query runs on the caller's
 * dispatcher, and only the text update switches to Main.
 */
package com.draratia.notification.activity

import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemNotifyWaterBinding
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.DateUtils
import time.TimeUtils
import java.util.Date

// Reads today's drink records and shows the number of the next drink on the water card
internal class WaterCountLoader(
    private val binding: ItemNotifyWaterBinding,
    private  val activity:SupplementActPushActivity
) {


    suspend fun load() {
        val msgDate = DateUtils.formatIsoDate(Date(TimeUtils.now()))

        with(SQLDatabase.getInstance()) {
            val list = getDrinkWaterDao().query(msgDate)
            withContext(Dispatchers.Main) {
                // A null list counts as zero, so the number shown is the record count plus one.
                // For example, 3 records today show 4.
                binding.tvCount.text = activity.getString(R.string.App_Water_Push_Remind_2,((list?.size ?: 0) + 1).toString())
            }
        }

    }
}
