package app.ui.settings

import app.prefs.AppPrefs
import com.draratia.ui.activity.settings.MyDataActivity

/**
 * The answer of a My Data input dialog: kind 0 weight (kg), 1 step length (cm), 2 height (cm).
 * The value is stored and the screen shows it again.
 */
class FitnessSoundCallback(val activity: MyDataActivity, val kind: Int) : (Float, Float) -> Unit {

    override fun invoke(value: Float, picked: Float) {
        when (kind) {
            0 -> AppPrefs.userWeight = value
            1 -> AppPrefs.userStepLen = value
            else -> AppPrefs.userHeight = value
        }
        activity.refreshValues()
    }
}
