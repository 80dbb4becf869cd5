/*
 * Computes custom training targets for a user and carries them between components. The companion's
 * getBaseMetabolism applies Harris-Benedict after UnitConversion converts weight and height from
 * the current unit setting. getOneDayAllLoseCal takes its inputs from a CalculateBean and scales
 * the result by a factor. Instances hold the chosen age, body values, loss amount, factor and
 * calorie figure, and travel as a Parcelable, so writeToParcel and Creator must keep one field
 * order.
 */
package com.draratia.model

import android.os.Parcel
import android.os.Parcelable
import com.facebook.appevents.UnitConversion
import com.draratia.ui.viewmodel.CalculateBean
import app.storage.DateUtils
import app.prefs.AppPrefs
import java.util.Date
import time.TimeUtils

/**
 * The height, weight and gender defaults are read from AppPrefs each time the constructor is
 * called without them.
 */
data class CustomizedTraining(
    val age: Int,
    var height: Float = AppPrefs.getUserHeightOrEstimate(),
    var weight: Float = AppPrefs.getDefaultWeightTarget(),
    val gender: Int = AppPrefs.userGender,
    val loseWeight: Float,
    val loseWeightUnit: Int,
    val bmrMultiple: Float,
    val weightLoseCal: Int
) : Parcelable {

    companion object {
        // Harris-Benedict basal metabolic rate
        fun getBaseMetabolism(
            curAge: Int,
            weight: Float,
            height: Float,
            gender: Int = AppPrefs.userGender,
            currentUnit: Int = AppPrefs.company
        ): Double {
            // Gender 1 takes the 655-based equation and any other value takes the 66-based one;
            // with converted weight 70, converted height 175 and age 30, the second gives 66 +
            // 962.5 + 875 - 202.5 = 1701.
            return if (gender == 1) {
                655 + 9.56 * UnitConversion.convertWeight(currentUnit, weight, 0, 1) + 1.85 * UnitConversion.convertLength(
                    currentUnit,
                    height,
                    0,
                    2
                ) -
                        4.68 * curAge
            } else {
                66 + 13.75 * UnitConversion.convertWeight(currentUnit, weight, 0, 1) + 5 * UnitConversion.convertLength(
                    currentUnit,
                    height,
                    0,
                    2
                ) -
                        6.75 * curAge
            }
        }

        fun getOneDayAllLoseCal(
            calculateBean: CalculateBean,
            bmrFactor: Float,
            currentUnit: Int = AppPrefs.company
        ): Double {
            // A non-null stored age wins; otherwise the age is derived from beBornTime up to the
            // current time.
            val age = calculateBean.age ?: DateUtils.getAge(
                Date(calculateBean.beBornTime),
                Date(TimeUtils.now())
            )
            // The result is BMR times bmrFactor, so 1701 with a factor of 1.2 gives 2041.2.
            return getBaseMetabolism(
                age,
                calculateBean.weight,
                calculateBean.height,
                calculateBean.gender,
                currentUnit
            ) * bmrFactor
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CustomizedTraining> = Creator()

        const val CAL_ONE_KG = 7700
        /**
         * Each step is a quarter of CAL_ONE_KG, giving 1925, 3850, 5775, 7700 and 9625; 7700
         * divides by 4 exactly, so the integer division loses nothing.
         */
        const val WEEK_LOSE_CAL_1 = CAL_ONE_KG / 4
        const val WEEK_LOSE_CAL_2 = CAL_ONE_KG / 2
        const val WEEK_LOSE_CAL_3 = CAL_ONE_KG / 4 * 3
        const val WEEK_LOSE_CAL_4 = CAL_ONE_KG
        const val WEEK_LOSE_CAL_5 = CAL_ONE_KG / 4 * 5
        /**
         * These are Float multipliers rising from 1.2 to 1.9, the same type as bmrFactor and
         * bmrMultiple.
         */
        const val BMR_MULTIPLE_1 = 1.2f
        const val BMR_MULTIPLE_2 = 1.375f
        const val BMR_MULTIPLE_3 = 1.55f
        const val BMR_MULTIPLE_4 = 1.725f
        const val BMR_MULTIPLE_5 = 1.9f

    }

    class Creator : Parcelable.Creator<CustomizedTraining> {
        override fun createFromParcel(`in`: Parcel): CustomizedTraining {
            // Fields are read in exactly the order writeToParcel writes them; reordering one side
            // without the other mixes values up.
            return CustomizedTraining(
                age = `in`.readInt(),
                height = `in`.readFloat(),
                weight = `in`.readFloat(),
                gender = `in`.readInt(),
                loseWeight = `in`.readFloat(),
                loseWeightUnit = `in`.readInt(),
                bmrMultiple = `in`.readFloat(),
                weightLoseCal = `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomizedTraining?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Floats are compared with compareTo and ints with !=, over the same eight fields that
     * hashCode combines, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CustomizedTraining) return false
        if (age != other.age) return false
        if (height.compareTo(other.height) != 0) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (gender != other.gender) return false
        if (loseWeight.compareTo(other.loseWeight) != 0) return false
        if (loseWeightUnit != other.loseWeightUnit) return false
        if (bmrMultiple.compareTo(other.bmrMultiple) != 0) return false
        if (weightLoseCal != other.weightLoseCal) return false
        return true
    }

    override fun hashCode(): Int {
        var result = age.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + loseWeight.hashCode()
        result = 31 * result + loseWeightUnit.hashCode()
        result = 31 * result + bmrMultiple.hashCode()
        result = 31 * result + weightLoseCal.hashCode()
        return result
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(age)
        dest.writeFloat(height)
        dest.writeFloat(weight)
        dest.writeInt(gender)
        dest.writeFloat(loseWeight)
        dest.writeInt(loseWeightUnit)
        dest.writeFloat(bmrMultiple)
        dest.writeInt(weightLoseCal)
    }

    override fun toString(): String {
        return "CustomizedTraining(age=$age, height=$height, weight=$weight, gender=$gender, loseWeight=$loseWeight, loseWeightUnit=$loseWeightUnit, bmrMultiple=$bmrMultiple, weightLoseCal=$weightLoseCal)"
    }


}
