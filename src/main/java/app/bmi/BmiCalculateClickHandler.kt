/*
 * Handles the BMI calculator page's callbacks through one invoke, whose branch is fixed by the
 * kind passed at construction. Kinds 0 and 1 switch the unit selection. Kind 2 reports the click
 * and opens the body fat calculator with the activity's user profile, posting a RecalculateEvent
 * on the application-scoped bus when the page type is not 0. Kind 3 fills the last-record panel
 * from a WeightEntity, and any other kind posts a StepChangedEvent and opens the result page. Each
 * branch casts its argument to the type it expects, so a wrong argument throws ClassCastException.
 */
package app.bmi

import android.view.View
import app.calc.StepMetrics
import app.events.RecalculateEvent
import app.events.StepChangedEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateActivity

// Callbacks of the BMI calculator page; kind selects which one this instance runs.
class BmiCalculateClickHandler(private val activity: BaseBMICalculateActivity<*>, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as View
                activity.updateUnitSelection(0)
            }

            1 -> {
                it as View
                activity.updateUnitSelection(1)
            }

            2 -> {
                it as View
                // Types other than 0 and 2 take the recalculating path: the event is posted and
                // this page finished before the body fat page starts. Types 0 and 2 report under
                // the BMI event name instead.
                if (activity.type != 0 && activity.type != 2) {
                    val userProfile = activity.userProfile
                    EventReport.reportEventName("BodyFatRate_ReCalculating_Calculating_Click")
                    // Posted on the application-scoped event bus, keyed by the event class name
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(RecalculateEvent(), RecalculateEvent::class.java.name)
                    activity.finish()
                    BodyFatCalculateActivity.start(
                        activity,
                        "ReCalculating",
                        userProfile.gender, userProfile.beBornTime, userProfile.height, userProfile.weight
                    )
                } else {
                    val userProfile = activity.userProfile
                    EventReport.reportEventName("BMI_Calculate_Calculating_Click")
                    BodyFatCalculateActivity.start(
                        activity,
                        "BMI",
                        userProfile.gender, userProfile.beBornTime, userProfile.height, userProfile.weight
                    )
                    // Only type 2 notifies listeners of a recalculation on this path; type 0 just
                    // opens the body fat page and finishes.
                    if (activity.type == 2) {
                        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(RecalculateEvent(), RecalculateEvent::class.java.name)
                    }
                    activity.finish()
                }
            }

            3 -> {
                it as WeightEntity
                // The panel is filled only for types 0 and 2, and only when the activity's binding
                // has a last-record view; otherwise the entity is ignored.
                if (activity.type == 0 || activity.type == 2) {
                    activity.mViewBind.lastRecordBinding?.let { lastRecordBinding ->
                        lastRecordBinding.root.visibility = View.VISIBLE
                        lastRecordBinding.tvLastValue.text = it.date
                        lastRecordBinding.tvWeightValue.text = AppPrefs.toWeightString(it.weight)
                        // BMI comes from StepMetrics.bmi given only the stored weight and is shown
                        // with default Float formatting.
                        lastRecordBinding.tvBmiValue.text = StepMetrics.bmi(it.weight).toString()
                    }
                }
            }

            else -> {
                // A null argument passes this nullable cast, but the StepChangedEvent is still
                // posted before the !! below throws NullPointerException.
                it as WeightEntity?
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(StepChangedEvent(), StepChangedEvent::class.java.name)
                BMICalculateResultActivity.start(activity, it!!)
                activity.finish()
            }
        }
    }
}
