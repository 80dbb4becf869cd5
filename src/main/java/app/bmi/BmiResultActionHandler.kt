/*
 * Runs the BMI result page's no-argument actions, chosen by kind: closing the page, refreshing the
 * reminder view, hiding the ad placeholder, restarting at the calculator, reading the shown
 * record, or opening the body fat calculator from the hint window. Kind 4 is the one whose return
 * value carries data, a WeightEntity parsed from the intent. BmiResultViewHandler builds kinds 1
 * and 3 for the reminder dialog result and the retry click.
 */
package app.bmi

import android.view.View
import app.events.ActivityNavigator
import app.prefs.AppPrefs
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateResultActivity

// Actions of the BMI result page; kind selects which one this instance runs.
class BmiResultActionHandler(private val activity: BaseBMICalculateResultActivity<*>, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.updateReminderVisibility()
            }

            2 -> {
                activity.mViewBind.adPlaceholder.root.visibility = View.GONE
            }

            3 -> {
                ActivityNavigator.start(activity, BMICalculateActivity::class)
                activity.finish()
            }

            // If the "key_data" extra is absent, getStringExtra returns null and Gson's fromJson
            // returns null for null input, so callers get null rather than an exception.
            4 -> {
                // Record passed to the page as JSON in the intent
                com.blankj.utilcode.util.GsonUtils.getGson().fromJson(activity.intent.getStringExtra("key_data"), WeightEntity::class.java)
            }

            else -> {
                EventReport.report("BMI_BodyFatRate_Click", Pair("From", "HintWindow"))
                // This path reads gender, birth time, height and weight from the values stored in
                // AppPrefs, not from the activity's profile, and finishes the page after starting
                // the next one.
                val userProfile = AppPrefs
                BodyFatCalculateActivity.start(
                    activity,
                    "BMIHintWindow",
                    userProfile.userGender, userProfile.beBornTime, userProfile.userHeight, userProfile.userWeight
                )
                activity.finish()
            }
        }
    }
}
