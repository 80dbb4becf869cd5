/*
 * Function object that supplies a fallback value, with the branch picked by kind. Kind 0 blocks
 * while RecipeRepository loads its next page. Kind 3 yields a new empty list. Any kind above 3
 * builds a default drink-reminder time once, persists it and returns it. Kinds 1 and 2 only read a
 * value and end with null.
 */
package com.draratia.repository

import com.draratia.model.DrinkTime
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import kotlin.coroutines.EmptyCoroutineContext

class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // runBlocking holds the calling thread until loadNextPage finishes.
                return runBlocking(EmptyCoroutineContext) { RecipeRepository.loadNextPage() }
            }
            1 -> {
                val resp = ImgResourceRepository.cachedResp ?: return null
            }
            2 -> {
                val hasData = QuoteOfDayRepository.requesting
            }
            3 -> {
                return ArrayList<Any>()
            }
            else -> {
                // A failed read counts as not initialized, so the default is built again.
                val initialized = try {
                    MMKV.defaultMMKV().decodeBool("water_push_Initialized", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // Only the first successful run returns a DrinkTime; once the flag is stored,
                // later calls return null.
                if (!initialized) {
                    // Default window is 8:00 to 20:00, with the interval taken from
                    // drinkIntervals[4], which must have at least five entries.
                    val startHour = 8
                    val endHour = 20
                    val finalizeSpinner =
                        WaterPushRepository.drinkIntervals[4].toInt()
                    val start = DateUtils.toHourMinuteMillis(
                        startHour, 0, TimeUtils.now()
                    )
                    val end = DateUtils.toHourMinuteMillis(
                        endHour, 0, TimeUtils.now()
                    )
                    val drinkTime = DrinkTime(
                        start,
                        end,
                        finalizeSpinner,
                        true
                    )
                    // If this write fails, the flag stays false and the next call rebuilds and
                    // re-stores the default.
                    try {
                        MMKV.defaultMMKV().encode("water_push_Initialized", true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    MmkvHolder.putObject(drinkTime, "key_water_drink_time", false)
                    return drinkTime
                }

            }
        }
        return null
    }
}
