/*
 * Picks a custom fitness plan from the user's weight and chosen loss target, and stores or clears
 * the pending training. calculateTrain posts its pick to resultHolder.primary. saveCustomFitness
 * posts null to secondary once the plans are saved, then clears the pending entries that
 * saveTrainingBean writes. Each call runs on the IO dispatcher.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.model.CustomizedTraining
import com.draratia.repository.FitnessRepository
import kotlinx.coroutines.launch
import app.storage.MmkvHolder
import time.TimeUtils

class CustomizedCalculateResultViewModel : BaseViewModel() {
    var training: CustomizedTraining? = null

    var weight: Double? = null
    val resultHolder by lazy { CalculateResultLiveData() }

    fun calculateTrain() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // Without a weight, nothing is computed or posted. training must also be set, or the
            // !! below throws.
            val resolvedWeight = weight ?: return@launch
            // The plans are picked from the server's fitness plans; no page of this build loads them before.
            FitnessRepository.requestFitnessPlan()
            val userWeightFloat = resolvedWeight.toFloat()
            // Example: a weight of 70 and a converted target of 5 give 28 (70 × 0.4) and ceil(5 ×
            // 7700 / 70) = 550 as the two arguments. The max keeps the second argument at least 1.
            resultHolder
                .primary
                .postValue(
                    FitnessRepository.selectCustomFitness(
                        (userWeightFloat * 0.4).toFloat(),
                        Math.max(
                            Math.ceil(
                                (UnitConversion.convertWeight(training!!.loseWeightUnit, training!!.loseWeight, 0, 1) * 7700 / userWeightFloat).toDouble()
                            ).toInt(), 1
                        )
                    )
                )
        }
    }

    fun saveCustomFitness(datas: List<CustomizedFitnessData>) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            FitnessRepository.saveCustomFitness(datas)
            resultHolder
                .secondary
                .postValue(null)
            MmkvHolder.putLong("key_customized_generation_new_time", 0L, false)
            MmkvHolder.putObject(null, "key_customized_training_new_bean", false)
        }
    }

    fun saveTrainingBean() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            MmkvHolder.putLong(
                "key_customized_generation_new_time",
                TimeUtils.getNowMills(),
                false
            )
            MmkvHolder.putObject(training, "key_customized_training_new_bean", false)
        }
    }
}
