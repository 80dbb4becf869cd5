/*
 * Converts a Gregorian instant into a LunarDate from the packed per-year entries of
 * LunarTable.lunarInfo, indexed by year minus 1899. hasLunarInfo must pass first so every index
 * read stays inside the table. getInstance picks the table year the date falls in and turns the
 * day-of-year into an offset within it. It then walks 29- or 30-day months until the offset lands.
 */
package com.draratia.ui.widget.picker.utils.lunar

import java.util.Calendar
import java.util.GregorianCalendar

import lunarcalendar.LunarDate
import lunarcalendar.LunarTable

/**
 * 说明：日期转换类
 */
class Lunar {
    companion object {
        fun getInstance(timeInMillis: Long): LunarDate? {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            return getInstance(calendar)
        }

        /**
         * 农历计算方法
         */
        fun getInstance(
            calendar: Calendar = Calendar.getInstance()
        ): LunarDate? {
            if (!hasLunarInfo(calendar)) {
                return null
            }
            var year = calendar[Calendar.YEAR]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            var days =
                calendar[Calendar.DAY_OF_YEAR] - 1 // 返回当前是一年中的第几天
            var isLeap = false
            var i = year - 1899
            // The low byte is compared with the zero-based day-of-year; a larger value moves the
            // date into the previous table year.
            var r = LunarTable.lunarInfo[i] and 0xff
            if (r > days) {
                val gc = GregorianCalendar()
                gc.set(Calendar.YEAR, year - 1)
                /**
                 * 计算总的天数
                 */
                val amount = if (gc.isLeapYear(year - 1)) {
                    366
                } else {
                    365
                }
                // Counts days from the start of the previous Gregorian year; for example, Jan 10
                // gives 9 + 365 = 374 when that year is not a leap year.
                days += amount
                i -= 1
                r = LunarTable.lunarInfo[i] and 0xff
                year -= 1
            }
            days -= r - 1
            val leapM = LunarTable.lunarInfo[i] shr 8 and 0x000f
            val loopNum = if (leapM > 0) {
                13
            } else {
                12
            }
            var j = 0
            var monday = 0
            while (j < loopNum) {
                var r2: Int
                // leapM comes from bits 8 to 11; the slot equal to leapM reads bit 12, and the
                // slots after it read bit 25 minus j instead of 24 minus j.
                if (leapM in 1..j) {
                    if (j == leapM) {
                        r2 = LunarTable.lunarInfo[i] shr 12
                        isLeap = true
                    } else {
                        r2 = LunarTable.lunarInfo[i] shr 25 - j
                    }
                } else {
                    r2 = LunarTable.lunarInfo[i] shr 24 - j
                }
                val d = r2 and 0x001
                days -= d
                days -= 29
                // Each month costs 29 days plus its bit. For example, days 45 with a first bit of
                // 1 leaves 15 and moves on; a second bit of 0 gives -14, so 29 is added back and
                // the result is month 2, day 15.
                if (days > 0) {
                    j++
                    continue
                }
                days += d
                days += 29
                monday = j + 1

                //闰月
                isLeap = if (leapM in 1..j) {
                    // With leapM 4, slots 3 and 4 both report month 4, with only slot 4 marked
                    // leap, and slot 5 reports month 5.
                    monday = j
                    //判断是否是闰月
                    j == leapM
                } else {
                    false
                }
                break
            }
            // No month matched the remaining days
            if (j >= loopNum) {
                isLeap = false
                days = 0
            }
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]
            return LunarDate(year, monday, isLeap, days, hour, minute, second)
        }

        fun hasLunarInfo(calendar: Calendar): Boolean {
            var result = false
            try {
                val year = calendar[Calendar.YEAR]
                val day = calendar[Calendar.DAY_OF_YEAR] - 1
                val index = year - 1899
                if (index < 0 || index >= 237) {
                    return false
                }
                val r = LunarTable.lunarInfo[index] and 0xff
                if (r > day) {
                    // getInstance may step back to index minus one, so year 1899 is accepted only
                    // when no step back is needed.
                    if (year - 1 >= 1899) result = true
                } else {
                    if (year >= 1899) result = true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return result
        }
    }
}
