package com.draratia.business.pressure.viewmode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratia.business.pressure.model.PressureBean
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Blood pressure records of the last month for the pressure page and the result screen: the
 * summary values (latest, max, min, average), the record list and the chart points; loadData
 * (LoadData.kt) fills them.
 */
class PressureViewModel : BaseViewModel() {

    /** The four summaries, by index in the summary map; titleRes is the label shown above it. */
    enum class SimpleType(val titleRes: Int) {
        Latest(R.string.BP_Simple_Latest), Max(R.string.BP_Simple_Max), Min(R.string.BP_Simple_Min), Average(R.string.BP_Simple_Average);

        val labelRes: Int
            get() = titleRes
    }

    companion object {
        @JvmStatic
        fun getLevelInfo(index: Int): SimpleType = SimpleType.entries[index.coerceIn(0, SimpleType.entries.size - 1)]
    }

    val emptyState = MutableLiveData<Boolean>()

    /** 0: latest, 1: max, 2: min, 3: average. */
    val barData = MutableLiveData<HashMap<Int, BloodPressureEntity?>>()
    val itemsData = MutableLiveData<List<PressureBean>>()
    val trendData = MutableLiveData<List<Pair<Int, BloodPressureEntity>>>()
    val lastMeasure = MutableLiveData<BloodPressureEntity?>()
    val switchChartDataTypeLiveData = MutableLiveData<Any>()
    val createChartLiveData = MutableLiveData<Any>()

    /** Asked when the locked chart is clicked; the page that observes it offers the unlock. */
    val unlockRequest = MutableLiveData<Boolean>()

    /** The summary map under the names the pages read it by. */
    val homePressureLiveData: MutableLiveData<HashMap<Int, BloodPressureEntity?>>
        get() = barData
    val simpleData: MutableLiveData<HashMap<Int, BloodPressureEntity?>>
        get() = barData
    val simpleValues: MutableLiveData<HashMap<Int, BloodPressureEntity?>>
        get() = barData
    val pressureListLiveData: MutableLiveData<List<PressureBean>>
        get() = itemsData

    /** True while the chart is locked: the page then draws sample points instead. */
    var chartLocked = false
    var chartCount = 8

    fun convertIndex(index: Int): SimpleType = getLevelInfo(index)

    /** Reloads everything; the chart keeps its last chartCount points. */
    fun getSimpleData(locked: Boolean, animation: Boolean, forceAnimation: Boolean, enableAd: Boolean, chartCount: Int) {
        chartLocked = locked
        this.chartCount = chartCount
        viewModelScope.launch { loadData(-1, animation, forceAnimation, enableAd, true) }
    }

    fun unlockDataAndPerformAction() {
        unlockRequest.value = true
    }

    /**
     * The chart's points, oldest first: the records of the last month (at most effective of them
     * unless -1), the last chartCount kept, each with its index.
     */
    suspend fun loadBarData(animation: Boolean, forceAnimation: Boolean, effective: Int): List<Pair<Int, BloodPressureEntity>> {
        val from = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        val dao = SQLDatabase.getInstance().getBloodPressureDao()
        val records = if (effective == -1) dao.queryGreaterThanByEffective(from) else dao.queryGreaterThanByEffective(from, effective)
        val points = records.take(chartCount).reversed().mapIndexed { index, entity -> Pair(index, entity) }
        if (animation || forceAnimation) {
            createChartLiveData.postValue(forceAnimation)
        }
        return points
    }
}
