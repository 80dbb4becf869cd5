/*
 * Builds the training-history list on the IO dispatcher. It reads train records and fitness
 * sessions in STOP or OVER state from the database and wraps each one as a Data row. The rows are
 * sorted newest first by startTime, native-ad rows are inserted, and the result is posted to
 * trainHistory. Each call launches its own coroutine in viewModelScope, so overlapping calls are
 * not serialised.
 */
package com.draratia.ui.viewmodel

import android.util.Log
import androidx.credentials.provider.TextHelpers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.GoState
import com.draratia.model.DataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType

class TrainRecordModel : BaseViewModel() {
    val trainHistory = MutableLiveData<ArrayList<TrainHistoryFitnessData?>?>()
    private val deleteResult = MutableLiveData<Any?>()
    fun reqTrainHistory() {
        // The DAO calls are blocking, so they run off the main thread, and postValue is needed
        // because the result is set from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            val arrayLists = ArrayList<TrainHistoryFitnessData?>()
            val trains = SQLDatabase.getInstance().getTrainDao().queryTrainList()
            TextHelpers.logNumber("trains=====================trains====", null, trains.size, Log.ASSERT, false)
            for (train in trains) {
                // Overwrites each train's times field with the rank queried by its startTime and
                // trainId.
                val rank = SQLDatabase.getInstance().getTrainDao().queryRank(train.startTime, train.trainId)
                train.times = rank.toInt()
                arrayLists.add(TrainHistoryFitnessData(DataType.Data, train.startTime, train))
            }
            val fitnessGoDao = SQLDatabase.getInstance().getFitnessGoDao()
            val fitnessGos =
                fitnessGoDao.queryTrainByState(arrayListOf(GoState.STOP, GoState.OVER))
            for (fitnessGoEntity in fitnessGos) {
                var trainName = ""
                var rank = 0
                var planIconUrl = ""
                val fitnessPlanId = fitnessGoEntity.fitnessPlanId
                // Without a plan id the row keeps rank 0, an empty name and an empty icon URL.
                if (fitnessPlanId != null) {
                    rank = SQLDatabase.getInstance().getFitnessGoDao().queryTrainRank(
                        fitnessGoEntity.startTime,
                        fitnessPlanId.toLong()
                    ).toInt()
                    val planEntity = SQLDatabase.getInstance().getFitnessPlanDao()
                        .queryPlanById(fitnessPlanId.toLong())
                    if (planEntity != null) {
                        trainName = planEntity.trainTitle ?: ""
                        planIconUrl = planEntity.iconUrl ?: ""
                    }
                }

                val details = SQLDatabase.getInstance().getFitnessGoDao().queryGoDetails(fitnessGoEntity.id)
                val latLngs = ArrayList<LatLng>()
                for (detail in details) {
                    // Skips details with a null coordinate, and also skips points where either
                    // coordinate is exactly 0.0; for example, (0.0, 12.5) is dropped.
                    val plat = detail.latitude?.toDouble() ?: continue
                    val plon = detail.longitude?.toDouble() ?: continue
                    if (0.0 != plat && 0.0 != plon) {
                        latLngs.add(LatLng(plat, plon))
                    }
                }
                val data = TrainFitnessData(trainName, planIconUrl, latLngs,  rank,fitnessGoEntity)
                arrayLists.add(TrainHistoryFitnessData(DataType.Data, fitnessGoEntity.startTime, trainFitnessData = data))
            }
            // Compares o2 to o1, so the list is sorted descending with the newest first; nothing
            // null is ever added, so the !! operators hold.
            if (arrayLists.size > 1) {
                arrayLists.sortWith { o1: TrainHistoryFitnessData?, o2: TrainHistoryFitnessData? ->
                    o2!!.startTime.compareTo(o1!!.startTime)
                }
            }
            // a native ad follows every third record; short lists get one ad at the end
            var index = 0
            // adIndex numbers the ad placements from 1, giving placeIds Report_Course_List_1,
            // Report_Course_List_2 and so on.
            var adIndex = 0
            val adapterModels = ArrayList<TrainHistoryFitnessData?>()
            for (i in arrayLists) {
                index++
                adapterModels.add(i)
                // With 7 records, ads follow records 3 and 6, giving 9 rows. Ads are enabled or
                // disabled per slot, since the check runs again at each one.
                if (index % 3 == 0 && AdControl.isAdEnabled(ADType.NATIVE, "Report_Course_List_")) {
                    adapterModels.add(TrainHistoryFitnessData(DataType.AD13,placeId = "Report_Course_List_${++adIndex}"))
                }
            }
            // An empty list gets no ad. Lists of three or more records were already handled by the
            // loop, and one or two records never reach index 3.
            if (arrayLists.size in 1..2 && AdControl.isAdEnabled(ADType.NATIVE, "Report_Course_List_")) {
                adapterModels.add(TrainHistoryFitnessData(DataType.AD13,placeId="Report_Course_List_${++adIndex}"))
            }
            trainHistory.postValue(adapterModels)
        }
    }

}
