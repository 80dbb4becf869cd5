/*
 * Routes the motion-tracking fragment's UI callbacks through one Function1, with the branch fixed
 * by the case id given at construction. Each branch casts its argument to the type its callback
 * delivers: a View for clicks, an event object, a dialog or a Boolean. A caller that passes the
 * wrong type therefore fails with a ClassCastException. Most click branches report an analytics
 * event and then call into the fragment. The fragment owns all the state read and written here:
 * walk state, step counters, foreground timestamps, the location result and the view binding.
 * Cases 8 through 12 are fed by events rather than clicks, and each works on that same fragment
 * state.
 */
package app.animation

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.view.View
import androidx.camera.core.processing.MotionTrackTask
import app.events.ActivityNavigator
import events.ForegroundEvent
import app.events.LocationResultEvent
import app.events.StateChangeEvent
import app.events.StepEvent
import app.events.TabHolder
import com.project.baseres.util.AnimUtils
import time.TimeUtils
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.model.MotionType
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.dialog.PermissionGuideDialog
import com.draratia.ui.viewmodel.TrackViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * caseId picks the branch in invoke, and any id outside 0..23 falls to the else branch, which
 * opens the location guide.
 */
class FragmentClickAction(val fragment: MotionTrackFragment, private val caseId: Int) : Function1<Any?, Unit> {

    // The binding is not used; this form always handles case 17.
    constructor(fragment: MotionTrackFragment, binding: FragmentMotionTrackBinding) : this(fragment, 17)

    override operator fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val v = p1 as View
                EventReport.reportEventName("Sports_OpenLocation_Click")
                // When location is off, only the guide is shown; otherwise waitingLocationSettings
                // is set before the settings screen is started, so the flag is already true when
                // the fragment comes back.
                if (!fragment.isLocationEnabled()) {
                    fragment.openLocationGuide()
                } else {
                    fragment.waitingLocationSettings = true
                    fragment.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }


            1 -> {
                val v = p1 as View

                EventReport.reportEventName("Sports_Ongoing_Stop_Click")
                fragment.pauseMotion()
            }


            2 -> {
                val v = p1 as View
                EventReport.reportEventName("Sports_Ongoing_Finish_Click")
                fragment.finishMotion()
            }


            3 -> {
                val v = p1 as View
                fragment.resumeMotion()
            }
            4 -> {
                val v = p1 as View
                // Locking while already locked first calls finishUnlock, and then the lock panel
                // is set up again from the start.
                if (fragment.isScreenLocked) {
                    fragment.finishUnlock()
                }
                EventReport.reportEventName("Sports_Ongoing_Lock_Click")
                fragment.mViewBind.run {
                    // Every lock-time control is hidden and both title buttons are disabled, so
                    // only the lock panel can take input until unlocking.
                    viewControl.ivLockMask.visibility = View.VISIBLE
                    viewControl.ivSwitchMode.visibility = View.GONE
                    viewControl.ivLock.visibility = View.GONE
                    viewControl.tvPause.visibility = View.GONE
                    viewTitle.ivClose.isEnabled = false
                    viewTitle.ivSet.isEnabled = false
                    // The unlock progress view is reset to zero before the panel is shown, so a
                    // previous gesture's progress does not show.
                    viewControl.viewUnlockPro.setProgress(0f, 100f, "")
                    viewControl.clLock.visibility = View.VISIBLE
                    viewControl.tvLockTip.visibility = View.VISIBLE

                    AnimUtils.scaleAnimationBySpring(viewControl.clLock, 0.3f, 0.3f, 1f)

                    // The touch listener and the task share their state through this ref.
                    val sharedRef = Ref.ObjectRef<Timer?>()
                    // The task and the touch listener get the same ref, so a Timer that one stores
                    // there is seen by the other; the task is built with case id 8 and the
                    // listener with case id 0.
                    val unlockTask = MotionTrackTask(viewControl, sharedRef, 8, fragment)
                    viewControl.clLock.setOnTouchListener(TrackTouchListener(viewControl, unlockTask, sharedRef, 0))
                }

                // The locked flag is set only after the lock panel and its touch listener are in
                // place.
                fragment.setLocked(true)
            }

            5 -> {
                val v = p1 as View
                // Cases 5 and 6 act the same way: each opens the settings screen with the current
                // motion type's enum name under keySource.
                ActivityNavigator.navigateTo(
                    fragment, MotionSetActivity::class,
                    MotionSetActivity.keySource to fragment.motionFunType.name
                )
            }


            6 -> {
                val v = p1 as View
                ActivityNavigator.navigateTo(
                    fragment, MotionSetActivity::class,
                    MotionSetActivity.keySource to fragment.motionFunType.name
                )
            }


            7 -> {
                val v = p1 as View
                // Only the reported event name depends on whether a motion is in progress; both
                // paths finish the motion.
                if (!MotionTrackActivity.isMotioning()) {
                    EventReport.reportEventName("Sports_Close_Click")
                } else {
                    EventReport.reportEventName("Sports_Ongoing_Close_Click")
                }
                fragment.finishMotion()
            }


            8 -> {
                val flag = p1 as ForegroundEvent

                // Foreground changes are ignored unless a motion is in progress.
                if (MotionTrackActivity.isMotioning()) {
                    if (flag.flag) {
                        fragment.lastFlagTrueTime = TimeUtils.currentMillis()
                    } else {
                        fragment.lastFlagFalseTime = TimeUtils.currentMillis()
                    }

                    // Going to the background (flag false) reports the minutes since the last
                    // return to the front, and coming back reports the minutes since the last move
                    // to the back. The span is floored at one minute: 30,000 ms gives 0.5, which
                    // is reported as 1.0, while 150,000 ms gives 2.5.
                    if (!flag.flag) {
                        val t =
                            max((TimeUtils.currentMillis() - fragment.lastFlagTrueTime).toFloat() / (TimeUnit.MINUTES.toMillis(1)), 1f)

                        EventReport.reportEventWithPairs(
                            "Sports_Ongoing_Backstage",
                            "Times" to t.toString(),
                            "Distance" to fragment.distance.toString()
                        )
                    } else {
                        val t =
                            max((TimeUtils.currentMillis() - fragment.lastFlagFalseTime).toFloat() / (TimeUnit.MINUTES.toMillis(1)), 1f)

                        EventReport.reportEventWithPairs(
                            "Sports_Ongoing_BackToFront",
                            "Times" to t.toString(),
                            "Distance" to fragment.distance.toString()
                        )
                    }
                }
            }

            9 -> {
                val e = p1 as StepEvent
                // Steps are counted only while Running; a started walk (running or paused) is
                // saved after every step event, and a stopped one writes no record.
                if (fragment.walkState == MotionTrackFragment.WalkState.Running) {
                    // With no start baseline, one event adds at most 10 steps, so an xValue of 37
                    // adds 10. With a baseline of 1,000, an xValue of 1,050 adds 50, and an xValue
                    // below the baseline adds nothing.
                    if (fragment.startSteps <= 0) {
                        fragment.stepCount += min(10, e.xValue)
                    } else if (fragment.startSteps <= e.xValue) {
                        val s = e.xValue - fragment.startSteps
                        if (s >= 0) {
                            fragment.stepCount += s
                        }
                    }
                    // updateSteps receives the raw xValue in every walk state, while stepCount and
                    // walk progress change only while Running.
                    fragment.updateSteps(e.xValue)

                    if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Walk) {
                        fragment.updateWalkProgress()
                    }
                } else {
                    fragment.updateSteps(e.xValue)
                }
                if (fragment.walkState != MotionTrackFragment.WalkState.Stop) fragment.saveState()

            }
            10 -> {
                val t = p1 as LocationResultEvent
                fragment.locationResult = t.location
                fragment.updateMap(false)
            }


            11 -> {
                val event = p1 as TabHolder
                // Only a switch to the MOTION tab reaches the fragment; all other tabs are
                // ignored.
                if (MainBaseActivity.MainTab.MOTION == event.tab) {
                    fragment.onTabShown()
                }
            }
            12 -> {
                val e = p1 as StateChangeEvent
                // The event's contents are not read. Each event pauses a Running walk and calls
                // resumeMotion in any other state, Stop included.
                if (fragment.walkState == MotionTrackFragment.WalkState.Running) {
                    fragment.pauseMotion()
                } else {
                    fragment.resumeMotion()
                }
            }
            13 -> {
                val v = p1 as View
                EventReport.reportEventName("Sports_Run_Click")
                fragment.selectMotionType(MotionTrackActivity.MotionFunType.Run, false)
            }


            14 -> {
                val v = p1 as View

                EventReport.reportEventName("Sports_Walk_Click")
                fragment.selectMotionType(MotionTrackActivity.MotionFunType.Walk, false)
            }


            15 -> {
                val v = p1 as View
                EventReport.reportEventName("Sports_Cycling_Click")
                fragment.selectMotionType(MotionTrackActivity.MotionFunType.Cycling, false)
            }
            16 -> {
                val v = p1 as View
                MotionGuideActivity.start(fragment.hostActivity(), MotionType.WARMUP)
            }

            17 -> {
                // The value is received but nothing is done with it.
                val isMotion = p1 as Boolean
            }


            18 -> {
                val v = p1 as View
                EventReport.reportEventWithPairs("LocationPermission_Open_Click", "From" to "Step")
                fragment.viewModel.apply {
                    // Location state is cleared through the TrackViewModel companion before the
                    // permission dialog is shown.
                    TrackViewModel.clearLocationState()
                }
                fragment.showPermissionDialog()
            }
            19 -> {
                val v = p1 as View
                EventReport.reportEventWithPairs("LocationPermission_Close_Click", "From" to "Step")
                // The host activity is finished only if location permission is already held;
                // otherwise the click is just reported.
                if (fragment.hasLocationPermission()){
                    fragment.hostActivity().finish()
                }
            }
            20 -> {
                val v = p1 as View
                // Both coordinates of the last location are lowered in place by 0.0002 degrees
                // before the redraw; with no result or no last location, only updateMap runs.
                fragment.locationResult?.lastLocation?.run {
                    latitude -= 0.0002
                    longitude -= 0.0002
                }
                fragment.updateMap(false)
            }
            21 -> {
                val dialog = p1 as PermissionGuideDialog

                EventReport.reportEventName("GPS_Open_Click")
                fragment.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            22 -> {
                val dialog = p1 as PermissionGuideDialog

                val packageName: String = (fragment.hostActivity()).packageName
                val intent = Intent()
                intent.action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The battery-optimization request action needs a package: URI that names the app
                // to exempt, here the host activity's own package.
                intent.data = Uri.parse("package:$packageName")
                fragment.startActivity(intent)
            }
            23 -> {
                val v = p1 as View
                fragment.updateMap(true)
            }
            else -> {
                // Any unlisted case id lands here, and it still casts its argument to View.
                val v = p1 as View

                fragment.openLocationGuide()
            }
        }
    }
}
