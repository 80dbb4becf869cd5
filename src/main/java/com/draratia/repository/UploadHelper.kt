/*
 * Helpers for the body-fat screens plus one upload entry point. bodyFatPercent estimates a
 * percentage from a CalculateBean's BMI, age and gender, and bodyFatLevel turns a percentage into
 * a level from 0 to 3. bodyFatRateHint and trainHint map that level to string resources, while
 * bodyFatIconRes picks a drawable by percentage bands.
 */
package com.draratia.repository

import app.calc.StepMetrics
import com.draratia.network.entity.req.GcsUploadFileInfo
import com.blankj.utilcode.util.StringUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.viewmodel.CalculateBean
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.DateUtils
import time.TimeUtils

object UploadHelper {

    /**
     * Mutable shared value; joinPath's parameter of the same name shadows it, so joinPath does not
     * read this property.
     */
    var basePath: String? = null

    /**
     * Adds a slash only when neither side supplies one, e.g. "a" and "b" give "a/b", and "a/" and
     * "b" give "a/b".
     */
    @JvmStatic
    fun joinPath(basePath: String, filePath: String): String? {
        if (basePath.isNotEmpty() && filePath.isNotEmpty()) {
            return if (basePath.endsWith("/") || filePath.startsWith("/")) {
                basePath + filePath
            } else basePath + "/" + filePath
        }
        // If either piece is empty, basePath comes back unchanged, so an empty filePath yields
        // basePath and an empty basePath yields an empty string.
        return basePath
    }

    @JvmStatic
    fun bodyFatIconRes(bodyFatPercent: Float, sex: Int): Int {
        // Gender 1 uses the woman icons with inclusive 5-point bands from 15 to 50, e.g. 22 falls
        // in the 25 band and gives ic_bodyfat_woman_3; above 50 gives the ninth icon.
        return if (sex == 1) {
            if (bodyFatPercent <= 15) {
                return R.mipmap.ic_bodyfat_woman_1
            } else if (bodyFatPercent <= 20) {
                return R.mipmap.ic_bodyfat_woman_2
            } else if (bodyFatPercent <= 25) {
                return R.mipmap.ic_bodyfat_woman_3
            } else if (bodyFatPercent <= 30) {
                return R.mipmap.ic_bodyfat_woman_4
            } else if (bodyFatPercent <= 35) {
                return R.mipmap.ic_bodyfat_woman_5
            } else if (bodyFatPercent <= 40) {
                return R.mipmap.ic_bodyfat_woman_6
            } else if (bodyFatPercent <= 45) {
                return R.mipmap.ic_bodyfat_woman_7
            } else if (bodyFatPercent <= 50) {
                return R.mipmap.ic_bodyfat_woman_8
            }
            return R.mipmap.ic_bodyfat_woman_9
        } else {
            // Every other gender value uses the man icons, whose bands are uneven: 5, 8, 12, then
            // steps of 5 up to 30, then 40.
            if (bodyFatPercent <= 5) {
                return R.mipmap.ic_bodyfat_man_1
            } else if (bodyFatPercent <= 8) {
                return R.mipmap.ic_bodyfat_man_2
            } else if (bodyFatPercent <= 12) {
                return R.mipmap.ic_bodyfat_man_3
            } else if (bodyFatPercent <= 15) {
                return R.mipmap.ic_bodyfat_man_4
            } else if (bodyFatPercent <= 20) {
                return R.mipmap.ic_bodyfat_man_5
            } else if (bodyFatPercent <= 25) {
                return R.mipmap.ic_bodyfat_man_6
            } else if (bodyFatPercent <= 30) {
                return R.mipmap.ic_bodyfat_man_7
            } else if (bodyFatPercent <= 40) {
                return R.mipmap.ic_bodyfat_man_8
            }
            return R.mipmap.ic_bodyfat_man_9
        }
    }

    fun bodyFatLevel(bodyFatPercent: Float, user: CalculateBean): Int {
        // An explicit age wins; otherwise age is derived from beBornTime, read as epoch
        // milliseconds, against the current time.
        val age = if (user.age != null) user.age!! else DateUtils.getAge(
            Date(
                user.beBornTime.toLong()
            ), Date(TimeUtils.currentMillis())
        )
        if (user.gender == 1) {
            if (age <= 39) {
                // From lowest to highest band the levels run 0, 2, 1, 3, with each cut exclusive;
                // e.g. 36 at age 30 gives 1, and 40 or more gives 3.
                return if (bodyFatPercent < 21) 0 else if (bodyFatPercent < 35) 2 else if (bodyFatPercent < 40) 1 else 3
            } else if (age <= 59) {
                return if (bodyFatPercent < 22) 0 else if (bodyFatPercent < 36) 2 else if (bodyFatPercent < 41) 1 else 3
            }
            return if (bodyFatPercent < 23) 0 else if (bodyFatPercent < 37) 2 else if (bodyFatPercent < 42) 1 else 3
        } else {
            if (age <= 39) {
                return if (bodyFatPercent < 11) 0 else if (bodyFatPercent < 22) 2 else if (bodyFatPercent < 27) 1 else 3
            } else if (age <= 59) {
                return if (bodyFatPercent < 12) 0 else if (bodyFatPercent < 23) 2 else if (bodyFatPercent < 28) 1 else 3
            }
            return if (bodyFatPercent < 14) 0 else if (bodyFatPercent < 25) 2 else if (bodyFatPercent < 30) 1 else 3
        }
    }

    /**
     * Any level outside 0 to 2 falls to the else branch and gets App_BodyFatRate04.
     */
    fun bodyFatRateHint(bodyFatLevel: Int): String {
        return when (bodyFatLevel) {
            0 -> StringUtils.getString(R.string.App_train_Hint33)
            1 -> StringUtils.getString(R.string.App_BodyFatRate03)
            2 -> StringUtils.getString(R.string.App_BodyFatRate02)
            else -> StringUtils.getString(R.string.App_BodyFatRate04)
        }
    }

    /**
     * Same 0/1/2/else mapping as bodyFatRateHint, but with training hint strings.
     */
    fun trainHint(level: Int): String = when (level) {
        0 -> StringUtils.getString(R.string.App_train_Hint21)
        1 -> StringUtils.getString(R.string.App_train_Hint23)
        2 -> StringUtils.getString(R.string.App_train_Hint22)
        else -> StringUtils.getString(R.string.App_train_Hint24)
    }

    fun bodyFatPercent(user: CalculateBean): Float {
        val age = if (user.age != null) user.age!! else DateUtils.getAge(
            Date(
                user.beBornTime.toLong()
            ), Date(TimeUtils.currentMillis())
        )
        val w = user.weight
        val h = user.height.toFloat()/100
        val sex = user.gender
        val bmi = StepMetrics.bmi(w, h * 100)
        var valuePre: Double = 0.0
        // Gender 1 subtracts 5.4 instead of 16.2; e.g. BMI 22 and age 30 give 26.4 + 6.9 - 5.4 =
        // 27.9.
        if (sex != 1) { //男
            valuePre = 1.2f * bmi + 0.23 * age - 16.2
        } else {
            valuePre = 1.2f * bmi + 0.23 * age - 5.4
        }

        var bigP = BigDecimal(0)
        // BigDecimal(Double) throws for NaN or infinite input, so such a value leaves bigP at zero
        // and the method returns 0.
        try {
            bigP = BigDecimal(valuePre)
            bigP = bigP.setScale(1, BigDecimal.ROUND_HALF_UP)
        } catch (ignored: Exception) {
        }
        // The value was rounded half-up to one decimal, e.g. 27.86 becomes 27.9.
        return bigP.toDouble().toFloat()
    }

    // region - Upload file by Google cloud storage
    @Suppress("UNCHECKED_CAST")
    suspend fun upLoadFile(list: ArrayList<*>) =
        withContext(Dispatchers.IO) { GcsUploadRepository().upLoadFile(list as ArrayList<GcsUploadFileInfo>) }
    // endregion
}
