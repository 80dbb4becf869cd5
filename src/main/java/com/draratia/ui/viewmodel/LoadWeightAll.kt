/*
 * Builds the BMI history list from every stored weight row, adding native-ad rows after some
 * entries when ads are enabled, then publishes it on the main thread through postWeightAll.
 */
package com.draratia.ui.viewmodel

import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.model.DataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.calc.StepMetrics
import poly.ad.core.ADType
import java.util.ArrayList

suspend fun loadWeightAll(model: HealthyModel){
    val weightAll = ArrayList<BMIBean>()
    var adIndex = 0

    SQLDatabase.getInstance().getWeightDao().queryAll().forEachIndexed { index, weightEntity ->
        val bmi = StepMetrics.bmi(weightEntity.weight)
        val level = model.bmiLevel(bmi)

        // add data item to list.
        weightAll.add(BMIBean(DataType.Data.ordinal, weightEntity, bmi, level, null))

        // add ad items to list.
        if (AdControl.isAdEnabled(ADType.NATIVE, "BMI_HistoryRecord_")) {
            // Ads go after rows 0, 6, 12 and so on. For eight rows that gives two ads, with place
            // ids BMI_HistoryRecord_1 and BMI_HistoryRecord_2.
            if (index == 0 || index % 6 == 0) {
                weightAll.add(
                    BMIBean(
                        DataType.AD1.ordinal, weightEntity, bmi, level,
                        placeId = "BMI_HistoryRecord_" + (++adIndex)
                    )
                )
            }
        }
    }

    withContext(Dispatchers.Main) {
        postWeightAll(model, weightAll)
    }
}
