/*
 * Adapts many Android, Play services, Firebase and list-adapter callback interfaces onto one
 * object, so a single instance can be registered wherever any of them is expected. Each callback
 * casts the untyped target to the type it needs and forwards the call to it. onActivityResult,
 * onItemClick and onComplete use kind to choose both the target type and the action; the other
 * callbacks ignore kind. A target that does not match the callback or kind fails with a
 * ClassCastException when the callback fires, not at construction.
 */
package app.transport

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.b0_2
import com.google.firebase.messaging.z_2
import com.draratia.StepApp
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.business.customplan.ui.PlanItemFragment
import com.draratia.business.customplan.ui.PlanMandatoryActivity
import com.draratia.business.customplan.ui.PlanReportActivity
import com.draratia.business.customplan.ui.ReportPlanFragment
import com.draratia.report.EventReport
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.viewmodel.TrainCourseData
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets
import com.chad.library.adapter.base.listener.OnItemClickListener
import page.plan.data.PlanData
import page.plan.data.PlanHistoryData

/**
 * Shared callback adapter: [kind] selects which behaviour a callback runs on [target].
 */
class FragmentClickListener(
    val target: Any,
    val kind: Int
) : FragmentResultListener, NavigationBarView.OnItemSelectedListener, WebViewCompat.WebViewStartUpCallback,
    ActivityResultCallback<ActivityResult>, OnSuccessListener<Any>, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<Any>,
    com.applovin.impl.sdk.c.b_2, Continuation<Any, Any>,
    OnItemClickListener {

    /**
     * Turns a task's result Bundle into a string, preferring registration_id and then
     * unregistered. With neither, an error of "RST" becomes INSTANCE_ID_RESET, any other error
     * text is thrown as-is, and no error at all gives SERVICE_NOT_AVAILABLE. For example, a bundle
     * holding only error="RST" throws INSTANCE_ID_RESET.
     */
    override fun then(task: Task<Any>): Any? {
        // getResult with IOException rethrows that exception if the task failed with it, and a
        // null result is reported as SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                result.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    override fun onActivityResult(value: ActivityResult) {
        val result = value
        // Kind 14 means the target is a PlanMandatoryActivity, and every other kind is treated as
        // a MotionTrackFragment. Results other than RESULT_OK are ignored in both branches.
        if (kind == 14){
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val activity = target as PlanMandatoryActivity
                val intent = Intent()
                intent.putIntegerArrayListExtra(
                    PlanMandatoryActivity.KEY_PLAN_MUST_DAY_LIST,
                    activity.mustDayList
                )
                // The result is stored before the back-press handler runs, so it is already in
                // place when the activity's back handling proceeds.
                activity.setResult(
                    android.app.Activity.RESULT_OK,
                    intent)
                activity.backPressedCallback.handleOnBackPressed()
            }
        } else {
            // MotionTrackFragment
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val fragment = target as MotionTrackFragment
                StepApp.flavor
                // On a successful result the device view is hidden.
                fragment.mViewBind.viewDevice.root.visibility = View.GONE
            }
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The target must be a NavController, and the returned boolean tells the navigation bar
        // whether the item counted as handled.
        return NavigationUI.onNavDestinationSelected(menuItem, target as NavController)
    }

    override fun onSuccess(value: Any) {
        (target as (Any) -> Unit).invoke(value)
    }

    override fun onRefresh() {
        (target as StepHistoryActivity).viewModel.queryDaySteps(true)
    }

    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kind 13 opens plan details and kind 15 opens a plan report. Every other kind opens a
        // training course. In each branch a row whose entity is null opens nothing.
        when(kind){
            13-> {
                (baseQuickAdapter.data[position] as PlanData).entity?.let { plan ->
                    PlanDetailActivity.start((target as PlanItemFragment).hostActivity(), plan.id)
                }
            }
            15-> {
                (baseQuickAdapter.data[position] as PlanHistoryData).entity?.let { plan ->
                    PlanReportActivity.start((target as ReportPlanFragment).hostActivity(), plan.id)
                }
            }
            else-> {
                // The click event is logged before the entity check, so it is recorded even when
                // no screen is opened.
                EventReport.logEvent("Workout_Course_Click")
                (baseQuickAdapter.data[position] as TrainCourseData).entity?.let { course ->
                    val fragment = target as TrainFragment
                    // Courses of type 2 open the fitness-ready screen, and all other types open
                    // the detail screen.
                    if (course.type == 2) {
                        TrainFitnessReadyActivity.start(fragment.hostActivity(), course.id)
                    } else {
                        TrainDetailActivity.start(fragment.hostActivity(), course.id)
                    }
                }
            }
        }
    }

    /**
     * Forwards WebView start-up success to a target that implements the same callback.
     */
    override fun onSuccess(webViewStartUpResult: WebViewStartUpResult) {
        (target as WebViewCompat.WebViewStartUpCallback).onSuccess(webViewStartUpResult)
    }

    override fun a(event: com.applovin.impl.sdk.c.a_2?) {
        // Passes the target and the received event on to d_2.a.
        com.applovin.impl.sdk.d_2.a(target as com.applovin.impl.sdk.d_2, event)
    }

    override fun onComplete(task: Task<Any>) {
        // Kind 18 forwards a location, while 26 and 27 hand the target to z_2 and b0_2
        // respectively. Any other kind treats the target as a scheduled future to cancel. Only
        // kind 18 looks at whether the task succeeded.
        when (kind) {
            18 -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    val location =
                        task.getResult() as Location?
                    if (location != null) {
                        // The location is converted into a pair, and the two parts are passed as
                        // separate arguments to a two-argument target function.
                        val loc = com.facebook.appevents.UnitConversion.latLngOf(location)
                        (target as (Any?, Any?) -> Any?).invoke(loc.first, loc.second)
                    }
                }
            }
            26 -> z_2.a(target as Intent)
            27 -> (target as b0_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Forwards the request key and bundle unchanged to a target function with that same signature.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(requestKey, bundle)
    }

}
