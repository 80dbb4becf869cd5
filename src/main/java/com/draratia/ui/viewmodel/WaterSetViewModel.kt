package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel
import app.prefs.AppPrefs
import app.storage.MmkvHolder

class WaterSetViewModel : BaseViewModel() {
    companion object {
        /**
         * Copies the list before storing, so later changes to the caller's list do not reach
         * either store.
         */
        fun saveWaterTimes(times: List<Int?>) {
            val userWaterTimes = ArrayList(times)
            // The same copy is written to AppPrefs and to MMKV under key_user_water_times.
            AppPrefs.userWaterTimes = userWaterTimes
            MmkvHolder.putObject( userWaterTimes, "key_user_water_times",false)
        }
    }
}
