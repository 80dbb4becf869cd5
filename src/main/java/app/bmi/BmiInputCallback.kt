/*
 * A single callback class handles the BMI input screen's taps and dialog results, with actionType
 * deciding which one an instance handles. Codes 4, 5 and 6, and every other code not matched
 * above, each open a dialog. That dialog gets a new instance with code 2, 1, 3 or 0 to call with
 * its result. Result instances write into activity.userProfile and refresh the matching text view
 * in binding, so tap and result instances share the same profile and views.
 */
package app.bmi

import android.view.View
import time.TimeUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityBmiCalculateBinding
import com.draratia.ui.activity.bmi.BaseBMICalculateActivity
import com.draratia.ui.dialog.CommonInputDialog
import com.draratia.ui.dialog.DateSelectDialog
import com.draratia.ui.dialog.GenderStrSelectDialog
import app.storage.DateUtils
import java.util.Date
import app.prefs.AppPrefs

/**
 * actionType fixes both the action and the runtime type that invoke must receive; a mismatch, such
 * as code 1 given an Int, throws ClassCastException at the cast.
 */
class BmiInputCallback (val activity: BaseBMICalculateActivity<*>, val binding: ActivityBmiCalculateBinding,  val actionType: Int) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        when (actionType) {
            // Gender selected
            0 -> {
                val v = v as Int
                activity.userProfile.gender = v
                binding.genderTextView.setText(
                    when (v) {
                        // Only 0 and 2 have their own labels; any other int, for example 1, shows
                        // the female label while the raw value is still stored.
                        0 -> R.string.FunSteps_NewUserGuid_Male
                        2 -> R.string.App_Other
                        else -> R.string.FunSteps_NewUserGuid_Female
                    }
                )
            }

            // Weight entered
            1 -> {
                val v = v as Float
                // The dialog value is passed through convertWeight with AppPrefs.company and the
                // fixed arguments 0 and 1 before storing, and the label is then rebuilt from the
                // stored weight rather than from the raw input.
                activity.userProfile.weight = com.facebook.appevents.UnitConversion.convertWeight(AppPrefs.company, v, 0, 1)
                binding.weightTextView.setText(AppPrefs.toWeightString(activity.userProfile.weight))
            }

            // Height entered
            2 -> {
                val v = v as Float
                activity.userProfile.height = com.facebook.appevents.UnitConversion.convertLength(AppPrefs.company, v, 0, 1)
                binding.heightTextView.setText(AppPrefs.toHeightString(activity.userProfile.height))
            }

            // Birth date selected
            3 -> {
                val v = v as Long
                activity.userProfile.beBornTime = v
                // The age label is computed from the stored birth millis against the current time.
                binding.ageTextView.setText(DateUtils.getAge(Date(v), Date(TimeUtils.nowMillis())).toString())
            }

            // Height input click
            4 -> {
                val v = v as View
                // The input dialog is prefilled with the current height, and its result comes back
                // through a code 2 instance.
                val dialog = CommonInputDialog(1, AppPrefs.formatHeightValue(activity.userProfile.height), BmiInputCallback(activity, binding, 2))
                dialog.showDialog(activity.getSupportFragmentManager())
            }

            // Weight input click
            5 -> {
                val v = v as View
                // The weight prefill goes through convertWeightUnit with AppPrefs.company, and the
                // result is routed to code 1.
                val dialog = CommonInputDialog(2, AppPrefs.convertWeightUnit(activity.userProfile.weight, AppPrefs.company), BmiInputCallback(activity, binding, 1))
                dialog.showDialog(activity.getSupportFragmentManager())
            }

            // Birth date input click
            6 -> {
                val v = v as View
                // The date picker starts at the stored birth time and sends a Long to a code 3
                // instance.
                val dialog = DateSelectDialog(activity.userProfile.beBornTime, DateSelectDialog.ShowType.Date, BmiInputCallback(activity, binding, 3))
                dialog.showDialog(activity.getSupportFragmentManager())
            }

            // Gender input click
            else -> {
                val v = v as View
                // The lambda forwards the chosen gender to a code 0 instance.
                val dialog = GenderStrSelectDialog(activity.userProfile.gender) { BmiInputCallback(activity, binding, 0).invoke(it) }
                dialog.showDialog(activity.getSupportFragmentManager())
            }
        }


    }
}
