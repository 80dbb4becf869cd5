/*
 * Loads stored heart rate records on the IO dispatcher and turns them into rows for a history
 * list, published on the main thread through the historyData LiveData. loadData filters by an
 * optional status, collects every status seen and mixes in native ad rows when AdControl enables
 * them. queryData fetches one record by cid as a suspending call.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks2.HeartRateListItem
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.DataType
import com.draratia.repository.HeartRateRepository
import poly.ad.core.ADType
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateHistoryModel : BaseViewModel(){
    val historyData =MutableLiveData<ListViewData>()

    fun loadData(status: HeartRateRepository.Status?){
        viewModelScope.launch(Dispatchers.IO){
            var cur = SQLDatabase.getInstance().getHeartRateDao().queryAllEffective()
            // Taken before filtering, so it stays true when a status filter matches nothing.
            val bNotEmpty =cur.isNotEmpty()

            var statusSet = TreeSet<HeartRateRepository.Status>().apply {
                addAll(emptyArray<HeartRateRepository.Status>())
            }
            var data= ArrayList<HeartRateEntity>()
            // statusSet gets the status of every row, filtered out or not; codes matching no
            // Status are skipped.
            cur.forEach {
                HeartRateRepository.Status.values().find {s->
                    s.code == it.bmpStatus
                }?.let {ret->
                    statusSet.add(ret)
                }
                if(status ==null|| status.code == it.bmpStatus){
                    data.add(it)
                }
            }
            var listViewData = ArrayList<HeartRateListItem>()
            var bFillAd= false
            var nAdIndex =0
            if(data.isEmpty()){
                listViewData.add(HeartRateListItem(DataType.ADD,null))
            }else{


                for((idx, it , ) in data.withIndex()){
                    listViewData.add(HeartRateListItem(DataType.Data,it))

                    // insert a native ad after every third entry
                    if(AdControl.isAdEnabled(ADType.NATIVE, "HeartRate_HistoryList_")
                        && (idx + 1)%3 ==0){
                        // nAdIndex numbers ad slots from 1; with 7 rows, ads follow rows 3 and 6
                        // as HeartRate_HistoryList_1 and HeartRate_HistoryList_2.
                        listViewData.add(HeartRateListItem("HeartRate_HistoryList_"+ ++nAdIndex,DataType.AD1))

                        bFillAd =true

                    }
                }
            }
            // With fewer than three rows the loop places no ad, so one goes at the end: AD2 after
            // the ADD placeholder, AD1 after data.
            if(!bFillAd&&AdControl.isAdEnabled(ADType.NATIVE, "HeartRate_HistoryList_")){
                listViewData.add(HeartRateListItem("HeartRate_HistoryList_"+ ++nAdIndex,if(data.isEmpty()) DataType.AD2 else DataType.AD1))
            }
            withContext(Dispatchers.Main){
                historyData.value = ListViewData(bNotEmpty,statusSet,listViewData)
            }
        }
    }

    /**
     * Returns the first effective record for cid, or null when the DAO gives null or an empty
     * list.
     */
    public suspend fun queryData( cid : Long) :HeartRateEntity?{
        return withContext(Dispatchers.IO){
            val ls = SQLDatabase.getInstance().getHeartRateDao().queryByCidEffective(cid)
            ls?.let {
                if(it.isNotEmpty()){
                    return@withContext it.get(0)
                }
            }
            null
        }
    }
}
