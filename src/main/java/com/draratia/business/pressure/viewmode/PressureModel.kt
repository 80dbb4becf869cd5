/*
 * Keeps blood pressure records in the local database and reports the outcome of each operation
 * through LiveData. Each public method launches a coroutine in viewModelScope, does its database
 * work, then sets a LiveData value on the main thread, as LiveData's value setter requires.
 * loadAll turns raw entities into the list the UI shows, putting native ad entries between
 * records. The companion reads a saved unlock position for each pressure level from MMKV.
 */
package com.draratia.business.pressure.viewmode

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SettingsFetchCallback
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.PressureRepository.PressureLevel
import com.draratia.business.pressure.model.PressureBean
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.DataType
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType

class PressureModel : BaseViewModel() {

    val saveResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val pressureList = MutableLiveData<ArrayList<PressureBean>>()
    /**
     * Set to true only when the query returns no records.
     */
    val loadFinished = MutableLiveData<Boolean>()
    val unlockResult = MutableLiveData<Any>()

    fun save(pressureModel: BloodPressureEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // insertOrUpdate returns a list, and only its size is logged.
            val list = SQLDatabase.getInstance().getBloodPressureDao().insertOrUpdate(pressureModel)
            LogUtil.log(Log.ASSERT, "AddPressureModel insert count:${list.size}", null, false)
            val event = SettingsFetchCallback()
            // After a write, a SettingsFetchCallback event is posted on the application-scoped
            // bus, keyed by its class name.
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(event, SettingsFetchCallback::class.java.name)
            withContext(Dispatchers.Main) {
                saveResult.value = true
            }
        }
    }

    /**
     * Sets delStatus to 2. A record whose syncStatus is 1 is deleted from the table, and any other
     * record is kept with syncStatus set to 2.
     */
    fun delete(pressureModel: BloodPressureEntity) {
        // No dispatcher is given here, so this runs on viewModelScope's default dispatcher rather
        // than IO.
        viewModelScope.launch {
            pressureModel.delStatus = 2
            if (pressureModel.syncStatus == 1) {
                SQLDatabase.getInstance().getBloodPressureDao().delete(pressureModel)
            } else {
                pressureModel.syncStatus = 2
                SQLDatabase.getInstance().getBloodPressureDao().insertOrUpdate(pressureModel)
            }

            withContext(Dispatchers.Main) {
                deleteResult.value = true
            }
        }
    }

    fun loadAll() {
        var adCount = 0
        val localClassifyList = arrayListOf<PressureBean>()
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.getInstance().getBloodPressureDao().queryAllEffective()
            // Each entity gets its level and colour from PressureHelper.classifyEntity before it
            // is wrapped in a PressureBean.
            list.forEachIndexed { index, pressure ->
                val level = PressureHelper.classifyEntity(pressure)
                pressure.level = level.first
                pressure.color = level.second
                localClassifyList.add(PressureBean(pressure))

                // Native ad slot after the first record and after every record whose index is a multiple of 3
                if (AdControl.isAdEnabled(
                        ADType.NATIVE,
                        "BloodPressure_HistoryList_"
                    )
                ) {
                    // With ads enabled and 7 records (indices 0 to 6), ads follow indices 0, 3 and
                    // 6 and are numbered 1, 2 and 3.
                    if (index == 0) {
                        adCount++
                        localClassifyList.add(PressureBean(adCount))
                    } else if (index % 3 == 0) {
                        adCount++
                        localClassifyList.add(PressureBean(adCount))
                    }
                }
            }
            // Every record adds a bean, so the list is empty only when no records were found.
            if (localClassifyList.isEmpty()) {

                localClassifyList.add(PressureBean(DataType.ADD))

                adCount++
                localClassifyList.add(PressureBean(adCount, DataType.AD1))

                withContext(Dispatchers.Main) {
                    loadFinished.value = true
                }
            }
            // This runs in both cases, so observers get either the records or the fallback
            // entries.
            withContext(Dispatchers.Main) {
                pressureList.value = localClassifyList
            }
        }
    }

    companion object {
        fun getLastUnlockPosition(level: PressureLevel): Int {
            val key = "key_last_science_unlock_position_${level.code}"
            return try {
                // Returns 0 when the key is missing and also when decoding throws.
                val unlockPosition = MMKV.defaultMMKV().decodeInt(key, 0)
                return unlockPosition
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
        }
    }
}
