/*
 * Runs one My Data click action chosen by kind. Each branch reports an analytics event, then shows
 * a dialog through the activity's fragment manager. The height, step length and weight dialogs
 * open prefilled with the current stored value.
 */
package app.ui.settings

import pribenia.ui.ActionClickHandler
import app.prefs.AppPrefs
import com.draratia.report.EventReport
import com.draratia.ui.activity.settings.MyDataActivity
import com.draratia.ui.dialog.GenderStrSelectDialog
import com.draratia.ui.dialog.HWInputDialog

// Click actions of the My Data screen, selected by [kind].
class MyDataClickAction(val activity: MyDataActivity, val kind: Int) : () -> Unit {

    /**
     * Any kind other than 0, 1 and 2 lands here. The callback code 0 passed below has its own
     * numbering, separate from kind: weight uses callback code 0, while kind 0 opens the gender
     * picker.
     */
    private fun weightDialog() {
        EventReport.reportEvent("Me_MyData_Weight_Click")
        HWInputDialog(
            HWInputDialog.Type.Weight, AppPrefs.getDefaultWeightTarget(),
            FitnessSoundCallback(
            activity, 0
        )
        ).showDialog(activity.supportFragmentManager)
    }

    private fun stepLengthDialog() {
        EventReport.reportEvent("Me_MyData_StepLength_Click")
        HWInputDialog(
            HWInputDialog.Type.StepLength, AppPrefs.convertStepLength(AppPrefs.userStepLen, 0, 0), FitnessSoundCallback(
            activity, 1
        )
        ).showDialog(activity.supportFragmentManager)
    }

    private fun heightDialog() {
        EventReport.reportEvent("Me_MyData_Height_Click")
        HWInputDialog(
            HWInputDialog.Type.Height, AppPrefs.getUserHeightOrEstimate(), FitnessSoundCallback(
            activity, 2
        )
        ).showDialog(activity.supportFragmentManager)
    }

    private fun genderDialog() {
        EventReport.reportEvent("Me_MyData_Gender_Click")
        // The gender picker sends its selection through ActionClickHandler with code 2 instead of
        // a FitnessSoundCallback.
        val actionClickHandler = ActionClickHandler(activity, 2)
        GenderStrSelectDialog(onClick = { actionClickHandler(it) }).showDialog(activity.supportFragmentManager)
    }

    override fun invoke() {
        when (kind) {
            0 -> genderDialog()
            1 -> stepLengthDialog()
            2 -> heightDialog()
            else -> weightDialog()
        }
    }
}
