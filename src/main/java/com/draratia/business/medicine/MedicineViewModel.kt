/*
 * View model exposing one observable, nullable ActionModel value.
 */
package com.draratia.business.medicine

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel

class MedicineViewModel :BaseViewModel(){
    val action=MutableLiveData<ActionModel?>()
}
