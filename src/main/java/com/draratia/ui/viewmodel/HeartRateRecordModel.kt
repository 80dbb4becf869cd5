package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository.Status
import com.frame.work.base.viewmodel.BaseViewModel
import model.BarData
import com.healthapplines.android.stepcounter.R
import app.storage.DateUtils
import com.draratia.repository.HeartRateRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Heart rate records of the last month for the record list, the result screen and the chart:
 * LoadDataBlock builds the view data, this model holds it.
 */
class HeartRateRecordModel : BaseViewModel() {

    /** Which summary the record page shows; kind is the value kept in AppPrefs. */
    enum class SimpleType(val kind: Int, val titleRes: Int) {
        Recent(0, R.string.BP_Simple_Latest), Max(1, R.string.BP_Simple_Max), Min(2, R.string.BP_Simple_Min), Average(3, R.string.BP_Simple_Average);

        companion object {
            @JvmStatic
            fun getTypeByKind(kind: Int): SimpleType? = entries.find { it.kind == kind }
        }
    }

    val viewData = MutableLiveData<HeartRateViewData>()

    /** The latest measured record (null when there is none), as the sync blocks post it. */
    val lastMeasure = MutableLiveData<HeartRateEntity?>()

    /** Runs on the main thread each time a load has set viewData. */
    var onLoaded: (() -> Unit)? = null

    /** The record page reads the same data under this name. */
    val recordData: MutableLiveData<HeartRateViewData>
        get() = viewData

    /** All records of the status (all when null), with native ads when loadRewardItem. */
    fun loadRecords(status: Status?, loadRewardItem: Boolean, tag: String) {
        load(LoadDataBlock(tag, 0, this, status, Int.MAX_VALUE, loadRewardItem, true))
    }

    /** The latest limit records of every status, as on the result screen. */
    fun loadRecords(limit: Int, loadRewardItem: Boolean, tag: String) {
        load(LoadDataBlock(tag, 0, this, null, limit, loadRewardItem, false))
    }

    private fun load(block: LoadDataBlock) {
        viewModelScope.launch(Dispatchers.IO) {
            block.invoke(this)
            withContext(Dispatchers.Main) { onLoaded?.invoke() }
        }
    }

    /**
     * One bar a day over the last seven days: the day's average of the status' records (all
     * statuses when null), 0 on a day without one, under its weekday.
     */
    suspend fun loadBarData(status: Status?, withAds: Boolean, withMore: Boolean): List<BarData> {
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, -6)
        }.timeInMillis
        val records = SQLDatabase.getInstance().getHeartRateDao().queryGreaterThanByEffective(start)
            .filter { status == null || it.bmpStatus == status.code }
        val dayMillis = 24 * 60 * 60 * 1000L
        return (0 until 7).map { day ->
            val values = records.filter { (it.addTimeStamp - start) / dayMillis == day.toLong() }.map { it.bmpValue }
            val color = HeartRateRepository.zoneColors[1]
            BarData(0f, if (values.isEmpty()) 0f else values.average().toFloat(), color, color, DateUtils.formatWeekday(Date(start + day * dayMillis)))
        }
    }

    /** The record with this id (the date-change events carry the record id). */
    suspend fun getEntityByTime(time: Long): HeartRateEntity? =
        SQLDatabase.getInstance().getHeartRateDao().queryByCidEffective(time).firstOrNull()
}
