/*
 * Handles the clicks and back press on the fitness-ready screen, with kind picking the action.
 * Starting a plan reports the click, then checks the activity-recognition permission. If it is
 * granted, FitnessGoActivity opens and this screen closes; if not, the permission guide is shown,
 * and its get button later asks for the permission through TrainReadyPermissionListener. Every
 * branch returns Unit.
 */
package app.fitness

import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.events.ActivityNavigator
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.track.MotionSetActivity

class TrainReadyClickHandler(private val activity: TrainFitnessReadyActivity, private val kind: Int) :
    Function1<Any?, Any> {
    // kind selects the action: 0 close, 1 back press, 2 motion settings, 3 start plan, else request permission
    override operator fun invoke(value: Any?): Any {
        // Each branch first casts value to the type it expects, so a value of the wrong type
        // throws ClassCastException before any action runs.
        when (kind) {
            0 -> {
                value as View
                activity.finish()
            }
            1 -> {
                value as OnBackPressedCallback
                // The screen closes only in the callback given to showAdForPlace, once the ad step
                // for this place has run.
                activity.showAdForPlace("Train_Fitness_Back") { TrainReadyAction(activity, 1).invoke() }
            }
            2 -> {
                value as View
                ActivityNavigator.launch(activity, MotionSetActivity::class)
            }
            3 -> {
                value as View
                val plan = activity.fitnessPlan
                // A null plan makes the start click do nothing, not even report the event.
                if (plan != null) {
                    // From is Walking only for plan type 1, and Type is Machine only on page 1; a
                    // type 2 plan on page 0 reports From=Running, Type=Outdoor.
                    if (plan.fitnessPlanEntity.type == 1) {
                        EventReport.reportEventWithPairs(
                            "Plan_Start_Click",
                            Pair("From", "Walking"),
                            Pair("Type", if (activity.currentPage == 1) "Machine" else "Outdoor")
                        )
                    } else {
                        EventReport.reportEventWithPairs(
                            "Plan_Start_Click",
                            Pair("From", "Running"),
                            Pair("Type", if (activity.currentPage == 1) "Machine" else "Outdoor")
                        )
                    }
                    var isPermission = true
                    // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so
                    // older devices keep isPermission true and skip the check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isPermission =
                            try {
                                PermissionRequestBuilder.isGranted(
                                    activity,
                                    "android.permission.ACTIVITY_RECOGNITION"
                                )
                            } catch (e: Exception) {
                                // If the check throws, the permission counts as granted and the
                                // plan starts anyway.
                                true
                            }
                    }
                    if (isPermission) {
                        // With an empty bar list nothing starts and the screen stays open.
                        if (plan.fitnessBarList.isNotEmpty()) {
                            FitnessGoActivity.start(
                                activity,
                                activity.mViewBind.ivWarmUp.isSelected,
                                activity.currentPage == 1,
                                plan
                            )
                            // finish comes after start, so this screen leaves the back stack once
                            // the workout screen is launched.
                            activity.finish()
                        }
                    } else {
                        EventReport.reportEventWithPairs("HealthPermission_Show", Pair("From", "Train"))
                        activity.permissionGuideBinding.root.visibility = View.VISIBLE
                    }

                }
            }
            else -> {
                // Below Android 10 only the event is reported and no request is made.
                value as View
                EventReport.reportEventWithPairs("HealthPermission_Open_Click", Pair("From", "Train"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val request = PermissionRequestBuilder(activity)
                    request.permission(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                    request.request(TrainReadyPermissionListener(activity))
                }
            }
        }
        return Unit
    }
}
