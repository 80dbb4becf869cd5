/*
 * Loads the customized-training progress data on the IO dispatcher and hands it to observers
 * through four LiveData fields. loadWeightList picks its work by task code: 0 runs every section
 * in order, 1 only checks the stored recustomize flag, 2 only builds the date-keyed weight map, 3
 * only builds the plan records, and any other code does nothing. Each section posts its own
 * LiveData, so observers of one field are updated independently of the others. deleteCustomFitness
 * clears data through FitnessRepository and reports completion on deleteFinished.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.draratia.model.CustomizedTrainRecord
import com.draratia.repository.FitnessRepository
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.prefs.AppPrefs
import time.TimeUtils
import kotlinx.coroutines.launch

class CustomizedProgressViewModel : BaseViewModel() {
    val recustomizeFlag = MutableLiveData<Boolean>()
    val deleteFinished = MutableLiveData<Boolean>()
    /**
     * Keys are dates formatted as yyyy-MM-dd, the same form used for today's entry below.
     */
    val weightList = MutableLiveData<LinkedHashMap<String, WeightEntity?>>()
    val trainRecords = MutableLiveData<ArrayList<CustomizedTrainRecord>>()
    fun loadWeightList(task: Int) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            if (task == 0 || task == 1) {
                val recustomizeFlag = MmkvHolder.getBoolean("key_customized_training_progress_recustomize")
                if (recustomizeFlag) {
                    // The flag is only posted when the stored value is true, and then the posted
                    // value is false: the progress screen reloads with task 0 on true, which
                    // would post again while the stored flag stays set.
                    this@CustomizedProgressViewModel.recustomizeFlag.postValue(false)
                }
            }
            if (task == 0 || task == 2) {
                // From 90 days ago up to one day ahead
                val startTime = TimeUtils.getCurrentTime() - 7776000000L
                val endTime = TimeUtils.getCurrentTime() + 86400000L

                // Rows keep the DAO's order in the map; when two rows share a date, the later row
                // replaces the value but the key keeps its first position in the LinkedHashMap.
                val weightList = SQLDatabase.getInstance().getWeightDao().query(startTime, endTime)
                val weightMap = LinkedHashMap<String, WeightEntity?>()
                for (weightEntity in weightList) {
                    weightMap[weightEntity.date] = weightEntity
                }
                val todayDate = DateUtils.formatMillisWithPattern(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
                // Observers always find an entry for today: with no stored row, a placeholder with
                // id 0, the default weight target and the current time is appended after all
                // queried days.
                if (weightMap[todayDate] == null) {
                    weightMap[todayDate] = WeightEntity(
                        0,
                        todayDate,
                        DateUtils.formatMillisWithPattern(
                            System.currentTimeMillis(),
                            "yyyy-MM"
                        ),
                        AppPrefs.getDefaultWeightTarget(),
                        System.currentTimeMillis()
                    )
                }
                this@CustomizedProgressViewModel.weightList.postValue(weightMap)
            }
            if (task == 0 || task == 3) {
                val list = SQLDatabase.getInstance().getFitnessPlanDao().queryFitnessPlanWithAll(true)
                // With no plans, trainRecords is not posted, so observers keep their previous
                // value; returning here skips only that post, since this is the last section.
                if (list.isEmpty()) {
                    return@launch
                }
                val records = ArrayList<CustomizedTrainRecord>()
                for (plan in list) {
                    val goEnity =
                        SQLDatabase.getInstance().getFitnessGoDao().queryGoWithAllByPlanId(plan.fitnessPlanEntity.id)
                    // A plan with no matching go entry still gets a record, with null as its
                    // second argument.
                    records.add(CustomizedTrainRecord(plan.fitnessPlanEntity, goEnity?.fitnessGoEntity))
                }
                trainRecords.postValue(records)
            }
        }
    }

    fun deleteCustomFitness() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            FitnessRepository.deleteCustomFitness()
            // This posts true once deletion has returned.
            deleteFinished.postValue(true)
        }
    }

}
