/*
 * Runs one of many fragment-bound behaviours, chosen by caseId when the object is invoked. Some
 * cases return a value: a color, a sound player, an inflated stub binding, or a Boolean. The rest
 * act on the fragment and return Unit, so callers cast the result, as PermissionRequestAction does
 * for case 18. Several cases build further MotionTrackAction, PermissionRequestAction and
 * ActionCallback objects, so whole flows chain through this class. The state they share is the
 * fragment's walkState, stopRequested and shown flags, plus StepApp.skipBackToFontSplash, which
 * the permission and GPS cases clear after PermissionRequestAction sets it.
 */
package app.animation

import androidx.core.content.ContextCompat
import app.dispatch.DeferredAction
import app.dispatch.LambdaDispatcher
import app.location.isGpsEnabled
import app.ui.setDebouncedClickListener
import audio.sound.SoundEffectPlayer
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.databinding.LayoutTrackPermissionGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.service.MotionService
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrackViewModel

class MotionTrackAction(
    private val fragment: MotionTrackFragment,
    private val caseId: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                // Resolves the color against the host activity, so the fragment must be attached
                // when this runs.
                return ContextCompat.getColor(fragment.hostActivity(), R.color.c5)
            }
            1 -> {
                return SoundEffectPlayer(fragment.hostActivity())
            }
            2 -> {
                // A ViewStub can be inflated only once, because inflating removes it from its
                // parent; permissionGuideShown records that this case has already run.
                val binding = LayoutTrackPermissionGuideBinding.bind(fragment.mViewBind.vsPerGuide.inflate())
                // The close icon starts at zero scale, so it can't be seen until its scale is
                // raised.
                binding.ivClose.scaleX = 0f
                binding.ivClose.scaleY = 0f
                fragment.permissionGuideShown = true
                binding.tvGet.setDebouncedClickListener(FragmentClickAction(fragment, 18))
                binding.tvSkip.setDebouncedClickListener(LambdaDispatcher(6, fragment, binding))
                binding.ivClose.setDebouncedClickListener(FragmentClickAction(fragment, 19))
                return binding
            }
            3 -> {
                val binding = LayoutMotionLockTipsBinding.bind(fragment.mViewBind.viewControl.vsLockTips.inflate())
                fragment.lockTipsShown = true
                binding.tvOk.setDebouncedClickListener(LambdaDispatcher(5, fragment, binding))
                return binding
            }
            4 -> {
                // The chain is built inside out. Case 11 re-binds views and controls, two
                // ActionCallbacks wrap it, and the location request is built around those. If
                // permission is already held, the request runs permissionCallback at once;
                // otherwise it shows the guide dialog.
                val bindAction = MotionTrackAction(fragment, 11)
                val bindCallback = ActionCallback(2, fragment, bindAction)
                val permissionCallback = ActionCallback(3, fragment, bindCallback)
                val locationAction = PermissionRequestAction(fragment, permissionCallback, 0)
                val gpsCallback = ActionCallback(4, fragment, locationAction)
                // With GPS off its settings open first, and the chain goes on when the user is back.
                val gpsAction = {
                    if (isGpsEnabled(fragment.hostActivity())) locationAction.invoke() else {
                        fragment.openLocationGuide()
                        gpsCallback.invoke()
                    }
                }
                // gpsAction runs whether map mode is denied or granted, so the GPS and location
                // chain starts on both outcomes.
                fragment.switchMapMode(
                    onDenied = gpsAction,
                    onGranted = { gpsAction() }
                )
            }
            5 -> {
                // A standalone track screen closes its activity; when embedded, the fragment only
                // refreshes its state.
                if (fragment.isStandalone()) {
                    fragment.hostActivity().finish()
                } else {
                    fragment.refreshState()
                }
            }
            6 -> {
                // Cases 6 and 9 do the same thing: log the continue click, mark the walk as
                // Running and restart tracking.
                fragment.trackEvent("Sports_Retain_Continue_Click")
                fragment.walkState = MotionTrackFragment.WalkState.Running
                fragment.startTracking()
            }
            7 -> {
                fragment.trackEvent("Sports_Retain_Finish_Click")
                fragment.walkState = MotionTrackFragment.WalkState.Stop
                fragment.stopTracking()
                (fragment.hostActivity() as BaseActivity<*>).showAdForPlace("Sport_Back") { MotionTrackAction(fragment, 13).invoke() }
            }
            8 -> {
                fragment.trackEvent("Sports_Retain_Close_Click")
            }
            9 -> {
                fragment.trackEvent("Sports_Retain_Continue_Click")
                fragment.walkState = MotionTrackFragment.WalkState.Running
                fragment.startTracking()
            }
            10 -> {
                fragment.trackEvent("Sports_Retain_Close_Click")
            }
            11 -> {
                fragment.bindViews(fragment.mViewBind)
                fragment.bindControls(fragment.mViewBind)
            }
            12 -> {
                fragment.stopTracking()
                // goEntity must be non-null here, because the !! throws otherwise; case 15 runs
                // once the result screen calls back.
                FitnessResultDetailActivity.startDirect(fragment.hostActivity(),
                    fragment.viewModel.goEntity!!, false, "Sport_Complete") { MotionTrackAction(fragment, 15).invoke() }
            }
            // Discards the session: it zeroes the step count, deletes the stored motion if there
            // is one, and stops the service. Case 15 does the same but keeps the record and skips
            // refreshState.
            13 -> {
                fragment.updateStepCount(0)
                fragment.viewModel.goEntity?.let { fragment.viewModel.deleteMotion(it.id, null) }
                MotionService.stop(fragment.hostActivity())
                if (fragment.isStandalone()) {
                    fragment.hostActivity().finish()
                    MotionTrackActivity.setMotioning(false)
                } else {
                    // When embedded, stopRequested and walkState Stop let the fragment know the
                    // session ended, since the activity stays open.
                    fragment.stopRequested = true
                    fragment.walkState = MotionTrackFragment.WalkState.Stop
                    fragment.refreshState()
                }
            }
            14 -> {
                fragment.updateStepCount(0)
                // Resets the view model and the start time to 0, then refreshes and re-binds the
                // controls, so the screen shows a fresh session.
                fragment.viewModel.reset()
                fragment.startTime = 0L
                fragment.refreshState()
                fragment.bindControls(fragment.mViewBind)
            }
            15 -> {
                fragment.updateStepCount(0)
                MotionService.stop(fragment.hostActivity())
                if (fragment.isStandalone()) {
                    fragment.hostActivity().finish()
                    MotionTrackActivity.setMotioning(false)
                } else {
                    fragment.stopRequested = true
                    fragment.walkState = MotionTrackFragment.WalkState.Stop
                }
            }
            16 -> {
                StepApp.skipBackToFontSplash = false
                // Reports whether the user came back with GPS on or off after the location guide
                // opened.
                if (isGpsEnabled(fragment.hostActivity())) {
                    EventReport.reportEventName("GPS_Opened")
                } else {
                    EventReport.reportEventName("GPS_Close_Click")
                }
            }
            17 -> {
                // Cases 17 and 18 return a Boolean boxed as Any, so callers must cast it.
                return isGpsEnabled(fragment.hostActivity())
            }
            18 -> {
                return fragment.hasLocationPermission()
            }
            19 -> {
                StepApp.skipBackToFontSplash = false
                // Here the report checks background permission, not the basic location permission
                // that case 18 checks.
                if (fragment.hasBackgroundPermission()) {
                    EventReport.reportEventName("LocationPermission_Opened")
                } else {
                    EventReport.reportEventName("LocationPermission_Retain2_Close_Click")
                }
            }
            20 -> {
                StepApp.skipBackToFontSplash = false
                fragment.hostActivity()
                // Always reports true
                return true
            }
            else -> {
                // Any caseId not listed above, negative ones included, lands here: it logs the
                // ongoing screen and zeroes the shown stats.
                EventReport.reportEventName("Sports_Ongoing_Show")
                fragment.updateStats(0, 0L)
            }
        }
        // Reached only by the cases that don't return earlier.
        return Unit
    }
}
