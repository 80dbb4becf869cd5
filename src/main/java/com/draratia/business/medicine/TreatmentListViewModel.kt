/*
 * Holds the list screen's DAO, fetched lazily on first access, and a select-mode flag that starts
 * false.
 */
package com.draratia.business.medicine

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.TreatmentsDao

class TreatmentListViewModel :BaseViewModel(){
    val treatmentsDao: TreatmentsDao by lazy { SQLDatabase.getInstance().getTreatmentsDao() }
    val isSelectMode = MutableLiveData(false)
}
