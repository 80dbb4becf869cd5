/*
 * Handles two actions on the health-indicator screen. Type 0 copies the stored user weight and
 * height into the view model's training, if one exists, and then refreshes the indicators. Any
 * other type opens the BMI calculator. Here `p1` is non-nullable, so callers must always pass an
 * argument.
 */
package customized.ui

import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.customized.CustomizedHealthFitnessIndicatorsActivity
import com.draratia.ui.viewmodel.CustomizedHealthFitnessIndicatorsViewModel
import app.events.ActivityNavigator
import app.events.StepChangedEvent
import app.prefs.AppPrefs

class CustomizedHealthFitnessCallback(val activity: CustomizedHealthFitnessIndicatorsActivity, val type: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        val activity = activity
        return when (type) {
            0 ->  {
                // The cast only checks the payload's type. The event's contents are not used.
                val stepChangedEvent = p1 as StepChangedEvent
                (activity.viewModel as CustomizedHealthFitnessIndicatorsViewModel).apply {
                    training?.apply {
                        weight = AppPrefs.userWeight
                        height = AppPrefs.userHeight
                    }
                }
                activity.refreshIndicators()
                Unit
            }
            else ->  {
                // The argument is ignored in this branch.
                ActivityNavigator.startActivity(activity, BMICalculateActivity::class)
                Unit
            }
        }
    }
}
