package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel
import app.prefs.AppPrefs
import app.prefs.DrinkWaterTimeListTypeToken
import app.storage.MmkvHolder
import com.draratia.model.DrinkWaterTime

/**
 * The drink reminder times of the water settings: their times are kept in AppPrefs.userWaterTimes
 * (key_user_water_times), their on/off states beside them (key_user_water_time_states).
 */
class WaterSetViewModel : BaseViewModel() {
    companion object {
        private const val KEY_STATES = "key_user_water_time_states"

        /**
         * Copies the list before storing, so later changes to the caller's list do not reach
         * either store.
         */
        fun saveWaterTimes(times: List<DrinkWaterTime>) {
            val userWaterTimes = ArrayList(times.map { it.time })
            // The same copy is written to AppPrefs and to MMKV under key_user_water_times.
            AppPrefs.userWaterTimes = userWaterTimes
            MmkvHolder.putObject( userWaterTimes, "key_user_water_times",false)
            MmkvHolder.putObject(ArrayList(times), KEY_STATES, false)
        }

        /** The stored times with their on/off states (a time without a state is on). */
        @JvmStatic
        fun loadWaterTimes(): MutableList<DrinkWaterTime> {
            val states = MmkvHolder.getObject(KEY_STATES, DrinkWaterTimeListTypeToken(), false) { ArrayList<DrinkWaterTime>() } as ArrayList<DrinkWaterTime>
            return AppPrefs.userWaterTimes.map { time ->
                DrinkWaterTime(time, states.firstOrNull { it.time == time }?.isOn ?: true)
            }.toMutableList()
        }
    }

    /** A reminder was switched on or off: every time is stored with its state. */
    fun saveWaterTimesOnOff(times: List<DrinkWaterTime>) = saveWaterTimes(times)

    fun saveWaterTimes(times: List<DrinkWaterTime>) = Companion.saveWaterTimes(times)

    /** The next reminder of the switched-on times after now (tomorrow's first when none is left today), null with none on. */
    fun saveNearestWaterTime(times: List<DrinkWaterTime>): Long? {
        val now = System.currentTimeMillis()
        val cal = java.util.Calendar.getInstance()
        val todayTimes = times.filter { it.isOn }.map { t ->
            cal.timeInMillis = t.time
            val h = cal.get(java.util.Calendar.HOUR_OF_DAY); val m = cal.get(java.util.Calendar.MINUTE)
            cal.timeInMillis = now
            cal.set(java.util.Calendar.HOUR_OF_DAY, h); cal.set(java.util.Calendar.MINUTE, m); cal.set(java.util.Calendar.SECOND, 0); cal.set(java.util.Calendar.MILLISECOND, 0)
            cal.timeInMillis
        }.sorted()
        return todayTimes.firstOrNull { it > now } ?: todayTimes.firstOrNull()?.plus(24 * 60 * 60 * 1000L)
    }
}
