/*
 * Runs one action of the training-ready screen, with the mode fixed at construction. The actions
 * are a permission request, closing, tab switching, reloading the train detail, closing after an
 * ad, opening motion settings, or starting the plan. Starting the plan logs the click and checks
 * the permission. It then either opens the workout screen and closes this one, or shows the
 * permission guide.
 */
package app.fitness

import android.os.Build
import android.view.View
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.ui.activity.track.MotionSetActivity
import app.events.ActivityNavigator

/**
 * Click and back-press handlers of [TrainFitnessReadyNewActivity], selected by [mode].
 */
class TrainFitnessCallbacks(
    private val activity: TrainFitnessReadyNewActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        val activity = this.activity
        when (mode) {
            0 -> {
                EventReport.logEvent("HealthPermission_Open_Click", Pair("From", "Train"))
                // The request happens only on Android 10 (Q) and later, where ACTIVITY_RECOGNITION
                // is a runtime permission; older versions only log the click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val request = PermissionRequestBuilder(activity)
                    request.permission(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                    request.request(HealthPermissionCallback(activity))
                }
            }
            1 -> activity.finish()
            // Modes 2 and 3 set the flag before updateTabs so the redraw reads the new selection;
            // below, true is reported as Outdoor and false as Machine.
            2 -> with(activity) {
                firstTabSelected = true
                updateTabs()
            }
            3 -> with(activity) {
                firstTabSelected = false
                updateTabs()
            }
            4 -> activity.viewModel.reqTrainDetail(activity.trainId)
            // finish is passed as the completion lambda, so the screen closes only when the ad
            // step calls back.
            5 -> activity.showAdForPlace("Train_Fitness_Back") { activity.finish() }
            6 -> ActivityNavigator.start(activity, MotionSetActivity::class)
            else -> {
                // Every mode outside 0–6 starts the plan; with no plan loaded it does nothing.
                val plan = activity.planWithAll ?: return
                if (plan.fitnessPlanEntity.type == 1) {
                    EventReport.logEvent(
                        "Plan_Start_Click",
                        Pair("From", "Walking"),
                        Pair("Type", if (!activity.firstTabSelected) "Machine" else "Outdoor")
                    )
                } else {
                    EventReport.logEvent(
                        "Plan_Start_Click",
                        Pair("From", "Running"),
                        Pair("Type", if (!activity.firstTabSelected) "Machine" else "Outdoor")
                    )
                }
                // Before Q the permission counts as granted, and an exception from the check also
                // counts as granted, so a failing check never blocks the start.
                val hasPermission =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) true
                    else try {
                        PermissionRequestBuilder.isGranted(activity, "android.permission.ACTIVITY_RECOGNITION")
                    } catch (e: Exception) {
                        true
                    }
                if (hasPermission) {
                    // With an empty bar list nothing starts and the screen stays open.
                    if (plan.fitnessBarList.isNotEmpty()) {
                        FitnessGoActivity.start(
                            activity,
                            activity.mViewBind.ivWarmUp.isSelected,
                            !activity.firstTabSelected,
                            plan
                        )
                        activity.finish()
                    }
                } else {
                    EventReport.logEvent("HealthPermission_Show", Pair("From", "Train"))
                    activity.permissionGuideBinding.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
