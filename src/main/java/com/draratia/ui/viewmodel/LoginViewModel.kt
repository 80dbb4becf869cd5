/*
 * Exposes one untyped result LiveData for login screen observers.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {
    companion object

    val result = MutableLiveData<Any?>()
}
