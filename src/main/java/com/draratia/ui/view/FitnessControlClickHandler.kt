/*
 * Turns clicks on the training control buttons into actions, with one branch per type fixed at
 * construction. Most branches reach the training screen by casting the view's controlListener to
 * FitnessGoBinder and using its activity, and they do nothing when that listener is null. The
 * pause state set up by type 2 is undone by LockUiTimerTask, which restores the pause and lock
 * buttons and fades the same mask out. Type 3 either switches to the map at once or opens the
 * permission guide and leaves the map switch in the activity's pendingAction.
 */
package com.draratia.ui.view

import android.os.Build
import android.view.View
import app.fitness.FitnessGoActionHandler
import collections.CollectionUtils as ListUtils
import com.google.firebase.messaging.PermissionRequestBuilder
import com.project.baseres.util.AnimUtils
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoBinder
import com.draratia.ui.activity.settings.PermissionsGuideActivity
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import permission.PermissionUtils

/**
 * Click handlers of the [FitnessControlView] buttons, selected by [type].
 *
 * type 2 pauses the training and shows the stop/resume buttons with a spring animation,
 * type 3 switches between the map and the normal view, asking for the needed
 * permissions before the map is shown.
 */
class FitnessControlClickHandler(private val type: Int, private val fitnessControl: FitnessControlView) : (View) -> Any {

    /**
     * The return type is Any because type 0 passes on whatever handleClick returns. Every other
     * branch ends in Unit.
     */
    override fun invoke(v: View) : Any {
        return when(type){
            0 ->{
                FitnessControlView.handleClick(fitnessControl,v)
            }
            1 ->{
                fitnessControl.resetView()
                Unit
            }
            2 ->{
                // The stop event is reported only once training has left the Ready state, but
                // pauseGo runs either way. The cast throws if the listener is not a
                // FitnessGoBinder.
                fitnessControl.controlListener?.let {
                    val fitnessGoBinder = it as FitnessGoBinder
                    if(fitnessGoBinder.binding.fitControl.type != FitnessControlView.Type.Ready){
                        com.draratia.report.EventReport.reportEventName("Plan_Training_Stop_Click")
                    }
                    fitnessGoBinder.activity.pauseGo()
                }
                val binding=fitnessControl.controlBinding
                // The mask starts fully transparent and fades to opaque. Its listener is cleared
                // so that an end listener left on this view's animator, such as the one
                // LockUiTimerTask sets to hide the mask, does not fire when this fade ends.
                binding.ivMask.alpha=0.0f
                binding.ivMask.visibility = View.VISIBLE
                binding.ivMask.animate().alpha(1.0f).setListener(null).start()
                binding.tvPause.visibility = View.GONE
                // The setting icon is hidden only when isLockShown is true, which matches
                // LockUiTimerTask showing it again under the same check.
                if(fitnessControl.isLockShown())
                    binding.ivSetting.visibility = View.GONE
                binding.ivLock.visibility = View.GONE
                binding.tvStop.visibility=View.VISIBLE
                binding.tvResume.visibility=View.VISIBLE
                binding.ivStop.visibility=View.VISIBLE
                binding.ivResume.visibility=View.VISIBLE
                binding.tvResume.visibility = View.VISIBLE
                binding.tvStop.visibility = View.VISIBLE
                // The stop and resume icons get the same spring scale call, so they appear
                // together.
                AnimUtils.scaleAnimationBySpring(
                    binding.ivStop,
                    0.5f,
                    0.5f,
                    1f
                )
                AnimUtils.scaleAnimationBySpring(
                    binding.ivResume,
                    0.5f,
                    0.5f,
                    1f
                )
                Unit
            }
            3 ->{
                // Going from Map to Normal shows the normal layout, hides the map and redraws with
                // the current data. The map moves to the recorded track only if it has points.
                if(fitnessControl.currentType == FitnessControlView.Type.Map) {
                    fitnessControl.type = FitnessControlView.Type.Normal
                    fitnessControl.controlListener?.let {
                        val activity = (it as FitnessGoBinder).activity
                        activity.mViewBind.clNormal.visibility = View.VISIBLE
                        activity.getMapBinding().root.visibility = View.GONE
                        activity.updateData(activity.dataChange)
                        if (activity.dataChange.latLngs.isNotEmpty()) activity.moveToLocation(activity.dataChange.latLngs)
                    }
                } else {
                    // Track map view click from Normal type
                    if (fitnessControl.currentType == FitnessControlView.Type.Normal) {
                        // Only a switch from Normal is handled here. Any other current type leaves
                        // the click with no effect.
                        fitnessControl.controlListener?.let {
                            val fitnessGoBinder = it as FitnessGoBinder
                            if(fitnessGoBinder.binding.fitControl.type != FitnessControlView.Type.Ready){
                                com.draratia.report.EventReport.reportEventName("Plan_Training_Map_Show")
                            }
                            val activity = fitnessGoBinder.activity
                            with(activity) {
                                // The map switch is wrapped in next so that it can either run now
                                // or be kept as pendingAction until the permission guide returns.
                                val next = FitnessGoActionHandler(this, 11)
                                // Below Android Q, the activity recognition check counts as
                                // passed.
                                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionRequestBuilder.isGranted(this, "android.permission.ACTIVITY_RECOGNITION") else true) {
                                    // permissionSkipped skips the location checks. Because let and
                                    // with are inline, return Unit leaves invoke itself, so the
                                    // guide below is not opened.
                                    if (permissionSkipped) {
                                        next.invoke()
                                        fitnessControl.type = FitnessControlView.Type.Map
                                        return Unit
                                    }
                                    StepApp.flavor
                                    // Location permissions needed for the map
                                    if (PermissionUtils.hasPermissions(
                                            this,
                                            ListUtils.listOf(
                                                arrayOf(
                                                    "android.permission.ACCESS_FINE_LOCATION",
                                                    "android.permission.ACCESS_COARSE_LOCATION",
                                                    "android.permission.ACCESS_BACKGROUND_LOCATION"
                                                )
                                            )
                                        )
                                    ) {
                                        // The flag stays true when the location service lookup
                                        // throws, so the map opens in that case.
                                        var locationEnabled = true
                                        try {
                                            locationEnabled = LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                                        } catch (e: Exception) {
                                        }
                                        if (locationEnabled) {
                                            next.invoke()
                                            fitnessControl.type = FitnessControlView.Type.Map
                                            return Unit
                                        }
                                    }
                                }
                                // This is reached when activity recognition is missing, when a
                                // location permission is missing, or when location is off. The
                                // guide is started with the activity's permissionLauncher, and
                                // next waits in pendingAction.
                                PermissionsGuideActivity.start(
                                    this,
                                    PermissionsGuideActivity.PermissionData(true, true, true),
                                    permissionLauncher
                                )
                                pendingAction = next
                            }
                        }
                    }
                }
                Unit
            }
            4 ->{
                // Without a listener, this click does nothing.
                if (fitnessControl.controlListener != null) {
                    val fitnessGoBinder = fitnessControl.controlListener as FitnessGoBinder
                    fitnessGoBinder.activity.showExitDialog(true)
                }
                Unit
            }
            else ->{
                // Any type other than 0 to 4 refreshes the view.
                fitnessControl.refreshView()
                Unit
            }
        }

    }

}
