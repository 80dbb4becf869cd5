/*
 * A click handler for the fitness-ready screen whose action is chosen by the mode given at
 * construction. Mode 0 asks for activity recognition and hands the result to
 * FitnessReadyHealthPermissionCallback. Mode 1 closes the page, and mode 2 closes it behind an ad
 * unless the plan is in rewardList. Mode 3 opens MotionSetActivity. Any other mode starts the
 * workout, but only once the permission is granted; otherwise it shows the guide built by
 * PermissionGuideSetup.
 */
package app.fitness

import android.os.Build
import android.view.View
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.activity.track.MotionSetActivity
import app.events.ActivityNavigator

class FitnessReadyHandler(
    private val activity: FitnessReadyActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (mode) {
            // PermissionGuideSetup wires this mode to the guide's get button; below Android 10 the
            // click is only reported and nothing is requested.
            0 -> {
                EventReport.reportEvent("HealthPermission_Open_Click", "From" to "Train")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val request = PermissionRequestBuilder(activity)
                    request.permission(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                    request.request(FitnessReadyHealthPermissionCallback(activity))
                }
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // An indexOf of -1 means the plan's key is not in rewardList, so the ad runs and
                // its callback, PermissionGuideSetup mode 1, finishes the page; otherwise the page
                // finishes at once.
                if (FitnessReadyActivity.Companion.rewardList.indexOf(FitnessReadyActivity.Companion.getKey(activity.fitnessPlanAll.fitnessPlanEntity)) == -1)
                    activity.showAdForPlace("Train_Back") { PermissionGuideSetup(activity, 1).invoke() }
                else
                    activity.finish()
            }
            3 -> {
                ActivityNavigator.start(activity, MotionSetActivity::class)
            }
            else -> {
                // Plan type 1 is reported as Walking and any other type as Running; tab 1 is
                // reported as Machine and every other tab as Outdoor.
                if (activity.fitnessPlanAll.fitnessPlanEntity.type == 1)
                    EventReport.reportEvent("Plan_Start_Click", "From" to "Walking", "Type" to if (activity.currentTab == 1) "Machine" else "Outdoor")
                else
                    EventReport.reportEvent("Plan_Start_Click", "From" to "Running", "Type" to if (activity.currentTab == 1) "Machine" else "Outdoor")
                // Activity recognition is only a runtime permission from Android 10 on
                if (try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionRequestBuilder.isGranted(activity, "android.permission.ACTIVITY_RECOGNITION")
                        } else {
                            true
                        }
                    } catch (ignore: Exception) {
                        true
                    }) {
                    // With an empty fitnessBarList nothing starts and the page stays open.
                    if (activity.fitnessPlanAll.fitnessBarList.isNotEmpty()) {
                        // Passes the warm-up toggle state and whether tab 1 is active, then
                        // finishes this page so it is left behind the workout.
                        FitnessGoActivity.start(activity, activity.mViewBind.ivWarmUp.isSelected, activity.currentTab == 1, activity.fitnessPlanAll)
                        activity.finish()
                    }
                } else {
                    // Instead of requesting, the guide layout is shown, and its get button then
                    // calls mode 0.
                    EventReport.reportEvent("HealthPermission_Show", "From" to "Train")
                    activity.guidePermission.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
