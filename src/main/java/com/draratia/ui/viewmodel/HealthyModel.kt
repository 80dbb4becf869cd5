package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calc.StepMetrics
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of the BMI and body fat screens: the BMI levels (the WHO bands), the level of a
 * weight, and the weight records they show.
 */
open class HealthyModel : BaseViewModel() {

    /**
     * From the lowest (Low3, 16 and under) to the highest (OverWeight3, 40 and over); color is the
     * band's colour as "#RRGGBB", nameRes its name.
     */
    enum class BMILevel(val minValue: Float, val maxValue: Float, val color: String, val nameRes: Int) {
        Low3(0f, 16.0f, "#3F60FF", R.string.BMI_Level_Low3),
        Low2(16.0f, 16.9f, "#5E79FF", R.string.BMI_Level_Low2),
        Low1(17.0f, 18.4f, "#7FA0FF", R.string.BMI_Level_Low1),
        Normal(18.5f, 24.9f, "#00C682", R.string.BMI_Level_Normal),
        OverWeight(25.0f, 29.9f, "#F8AE10", R.string.BMI_Level_OverWeight),
        OverWeight1(30.0f, 34.9f, "#F87F10", R.string.BMI_Level_OverWeight1),
        OverWeight2(35.0f, 39.9f, "#F85A10", R.string.BMI_Level_OverWeight2),
        OverWeight3(40.0f, Float.MAX_VALUE, "#E53935", R.string.BMI_Level_OverWeight3);

        /** The same values under the names the screens read them by. */
        val colorHex: String get() = color
        val labelRes: Int get() = nameRes
        val minBmi: Float get() = minValue
        val maxBmi: Float get() = maxValue
        val min: Float get() = minValue
        val max: Float get() = maxValue
    }

    companion object {
        /** The level of the weight record, with the user's height. */
        @JvmStatic
        fun getBmiLevel(weightEntity: WeightEntity, model: HealthyModel): BMILevel = model.getBmiLevel(weightEntity.weight)

        @JvmStatic
        fun loadWeightData(model: HealthyModel) = model.loadWeightData()
    }

    /** Every level, lowest first, as the level bars and lists show them. */
    val bmiLevels: List<BMILevel> = BMILevel.entries

    /** The latest weight record (the calculate screen shows it as the last record). */
    val weightLiveData = MutableLiveData<WeightEntity?>()

    /** A weight record just calculated on the calculate screen: its result opens. */
    val levelLiveData = MutableLiveData<WeightEntity?>()

    /** Whether today has a weight record yet (true: the result modifies it), and that record. */
    val weightData = MutableLiveData<Pair<Boolean, WeightEntity?>>()

    /** Every weight record with its BMI, for the history list (LoadWeightAll fills it). */
    val weightListLiveData = MutableLiveData<ArrayList<BMIBean>>()
    val historyData: MutableLiveData<ArrayList<BMIBean>>
        get() = weightListLiveData

    /** The weight of each day in a range, by date (LoadWeightList fills it). */
    val weightMapLiveData = MutableLiveData<LinkedHashMap<String, WeightEntity>>()
    val weightRecords: MutableLiveData<LinkedHashMap<String, WeightEntity>>
        get() = weightMapLiveData

    /** The weight record the result screens show. */
    val resultData = MutableLiveData<WeightEntity?>()

    /** The highest level whose band starts at or below [bmi]. */
    fun bmiLevel(bmi: Float): BMILevel = BMILevel.entries.lastOrNull { bmi >= it.minValue } ?: BMILevel.Low3

    /** The level of this weight (kg) with the user's height. */
    fun getBmiLevel(weight: Float): BMILevel = bmiLevel(StepMetrics.bmi(weight))

    fun loadModel() {
        viewModelScope.launch(Dispatchers.IO) {
            val last = SQLDatabase.getInstance().getWeightDao().queryLast()
            withContext(Dispatchers.Main) { weightLiveData.value = last }
        }
    }

    fun loadWeightData() {
        viewModelScope.launch(Dispatchers.IO) {
            val today = DateUtils.formatNow(System.currentTimeMillis(), "yyyy-MM-dd")
            val record = SQLDatabase.getInstance().getWeightDao().query(today).firstOrNull()
            withContext(Dispatchers.Main) { weightData.value = Pair(record != null, record) }
        }
    }

    fun loadBmiHistory() {
        viewModelScope.launch(Dispatchers.IO) { loadWeightAll(this@HealthyModel) }
    }

    /** The latest weight record becomes the result. */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val last = SQLDatabase.getInstance().getWeightDao().queryLast()
            withContext(Dispatchers.Main) { resultData.value = last }
        }
    }

    /** A new result was calculated from this weight record. */
    fun onWeightResult(weightEntity: WeightEntity) {
        resultData.value = weightEntity
    }
}
