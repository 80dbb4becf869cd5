/*
 * Routes Android activity lifecycle events, with the behaviour chosen by the constructor's type.
 * With type 0, every event except save-state is logged. Start and resume register the activity
 * with ActivityTracker, stop takes it off the visible stack, and destroy drops it entirely. Other
 * types ignore most events and only submit PostedTask work to the Facebook SDK executor.
 */
package app.activity

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.camera.core.processing.PostedTask
import androidx.credentials.provider.StringFormatter
import billing.BillingState
import com.facebook.FacebookSdk

// Type 0 keeps ActivityTracker up to date; any other type posts background tasks
// on resume and when the billing proxy activity stops.
class TrackerLifecycleCallbacks(val type: Int) : ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (type == 0) StringFormatter.log("onActivityCreated : ", activity.localClassName, false, 7, null)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (type == 0) {
            StringFormatter.log("onActivityDestroyed : ", activity.localClassName, false, 7, null)
            try {
                // Passing true also removes the activity from allActivities, and any exception
                // from the tracker is swallowed.
                ActivityTracker.removeActivity(activity, true)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (type == 0) StringFormatter.log("onActivityPaused : ", activity.localClassName, false, 7, null)
    }

    override fun onActivityResumed(activity: Activity) {
        when (type) {
            0 -> {
                StringFormatter.log("onActivityResumed : ", activity.localClassName, false, 7, null)
                try{
                    // Repeats the registration done in onActivityStarted; addActivity leaves the
                    // order unchanged when the activity is already last.
                    ActivityTracker.addActivity(activity)
                } catch (e: Exception) {
                }
            }
            else -> {
                try {
                    // The task is submitted to the executor rather than run inside the callback,
                    // and a failure to submit is ignored.
                    FacebookSdk.getExecutor().execute(PostedTask(3))
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (type == 0) {
            StringFormatter.log("onActivityStarted : ", activity.localClassName, false, 7, null)
            try {
                ActivityTracker.addActivity(activity)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (type) {
            0 -> {
                StringFormatter.log("onActivityStopped : ", activity.localClassName, false, 7, null)
                // Passing false keeps the activity in allActivities, so the finish helpers can
                // still reach it.
                ActivityTracker.removeActivity(activity, false)
            }
            else -> {
                try {
                    if (BillingState.billingAvailable == true) {
                        // Activity.localClassName strips only the app's own package prefix, so a
                        // class from another package, such as the billing library's, keeps its
                        // full name and can match this string.
                        if (activity.localClassName == "com.android.billingclient.api.ProxyBillingActivity") {
                            FacebookSdk.getExecutor()
                                .execute(PostedTask(2))
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
}
