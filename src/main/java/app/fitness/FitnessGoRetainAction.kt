/*
 * Runs the buttons of the retain dialog: each kind reports a click event with From, Type and Page
 * parameters, then may resume the session depending on cont. Kinds 0 and 2 are identical continue
 * actions, and kind 1 and every other kind are identical close actions. Continue always calls
 * resumeGo and also resumes the control view when cont is true, while close calls resumeGo only
 * when cont is false.
 */
package app.fitness

import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.view.FitnessControlView

/**
 * Continue and close actions of the retain dialog, reported and selected by [kind].
 */
class FitnessGoRetainAction(
    val activity: FitnessGoActivity,
    val cont: Boolean,
    val kind: Int,
) : (() -> Unit) {

    override fun invoke() {
        // Local copies let the branches read cont and activity without the this qualifier.
        val cont = this.cont
        val activity = this.activity
        when (kind) {
                0 -> {
                    val service = FitnessGoActivity.fitnessService
                    // Example: a bound service with planType 2 and a non-outdoor goType reports
                    // "Running" and "Machine"; with no service the defaults give "Walking" and
                    // "Outdoor".
                    EventReport.reportEventWithPairs(
                        "Retain_Continue_Click",
                        Pair("From", if ((service?.planType ?: 1) == 1) "Walking" else "Running"),
                        Pair("Type", if ((service?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"),
                        Pair("Page", if (activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"),
                    )
                    // With cont true the control view resumes first, then resumeGo; with cont
                    // false only resumeGo runs.
                    if (cont) {
                        activity.mViewBind.fitControl.resume()
                    }
                    activity.resumeGo()
                }
                1 -> {
                    val service = FitnessGoActivity.fitnessService
                    EventReport.reportEventWithPairs(
                        "Retain_Close_Click",
                        Pair("From", if ((service?.planType ?: 1) == 1) "Walking" else "Running"),
                        Pair("Type", if ((service?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"),
                        Pair("Page", if (activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"),
                    )
                    // Closing with cont true resumes nothing, so the session stays as it was; with
                    // cont false resumeGo runs just as on continue.
                    if (!cont) {
                        activity.resumeGo()
                    }
                }
                2 -> {
                    val service = FitnessGoActivity.fitnessService
                    EventReport.reportEventWithPairs(
                        "Retain_Continue_Click",
                        Pair("From", if ((service?.planType ?: 1) == 1) "Walking" else "Running"),
                        Pair("Type", if ((service?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"),
                        Pair("Page", if (activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"),
                    )
                    // Identical to kind 0: the control view resumes only when cont is true, and
                    // resumeGo always follows.
                    if (cont) {
                        activity.mViewBind.fitControl.resume()
                    }
                    activity.resumeGo()
                }
                else -> {
                    val service = FitnessGoActivity.fitnessService
                    EventReport.reportEventWithPairs(
                        "Retain_Close_Click",
                        Pair("From", if ((service?.planType ?: 1) == 1) "Walking" else "Running"),
                        Pair("Type", if ((service?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"),
                        Pair("Page", if (activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"),
                    )
                    // Identical to kind 1: resumeGo runs only when cont is false.
                    if (!cont) {
                        activity.resumeGo()
                    }
                }
            }
    }
}
