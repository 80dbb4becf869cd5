/*
 * Asks UpdateRepository for version information on the IO dispatcher. Only when it returns a
 * result does it store the current time in AppPrefs as the last check and post that result to
 * updateResult. A null result leaves both untouched.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.repository.UpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppPrefs

class SettingsViewModel: BaseViewModel() {

    private val repository = UpdateRepository()
    val updateResult = MutableLiveData<CheckVersionResp>()

    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.checkVersion()
            if (data != null) {
                AppPrefs.lastMainCheckVersion = System.currentTimeMillis()
                data?.run {
                    updateResult.postValue(this)
                }
            }
        }
    }
}
