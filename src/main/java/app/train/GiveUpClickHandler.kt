/*
 * Handles a choice on the give-up screen: the mode picks which event name is reported and which
 * "extraType" value goes back with RESULT_OK, then the activity closes.
 */
package app.train

import android.app.Activity
import android.content.Intent
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainGiveUpActivity

class GiveUpClickHandler(
    private val activity: TrainGiveUpActivity,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Every branch does the same work; the mode only changes the values chosen inside
     * reportAndFinish.
     */
    override fun invoke(p1: Any?) = when (mode) {
        0 -> reportAndFinish()
        1 -> reportAndFinish()
        2 -> reportAndFinish()
        3 -> reportAndFinish()
        else -> reportAndFinish()
    }

    private fun reportAndFinish() {
        EventReport.reportEventName(if (mode == 0) "Workout_Retain_TakeaLook_Click" else if (mode == 1) "Workout_Retain_TooHard_Click" else if (mode == 2) "Workout_Retain_GiveUp_Click" else if (mode == 3) "Workout_Retain_DontKnowHowToDo_Click" else "Workout_Retain_Continue_Click")
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            // Mode 3 sends 3, modes 0, 1 and 2 send 2, and any other mode sends 1.
            putExtra("extraType", if (mode == 3) 3 else if (mode == 0 || mode == 1 || mode == 2) 2 else 1)
        })
        activity.finish()
    }
}
