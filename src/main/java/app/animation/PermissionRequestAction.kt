/*
 * Opens the location-permission step of the tracking flow. Case 0 runs callback at once if
 * location permission is already held. Otherwise it sets StepApp.skipBackToFontSplash and shows a
 * PermissionGuideDialog, whose dismiss handler is a case-1 instance of this class. Case 1 runs
 * callback only if permission is still missing on dismiss, then clears the flag, so the chain goes
 * on even when the user declines.
 */
package app.animation

import android.util.Log
import collections.CollectionUtils as ListUtils
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.dialog.PermissionGuideDialog

class PermissionRequestAction(private val fragment: MotionTrackFragment, private val callback: ActionCallback, private val caseId: Int) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // If the host activity is finishing or destroyed, nothing is shown and callback
                // never runs.
                if (!fragment.hostActivity().isDestroyed && !fragment.hostActivity().isFinishing) {
                    if (!fragment.hasLocationPermission()) {
                        StepApp.flavor
                        StepApp.skipBackToFontSplash = true
                        LogUtil.log(Log.ASSERT, "isSkipBackToFontSplash2 " + StepApp.skipBackToFontSplash, null, false)

                        val dialog: BaseBottomSheetDialogFragment = PermissionGuideDialog(
                            onClick = PermissionGuideAction(fragment, callback, 0),
                            dismissCallback = PermissionRequestAction(fragment, callback, 1),
                            titleRes = R.string.App_Step_Permission8, titleArgRes = null, titleColorRes = null,
                            subTitleRes = R.string.App_Step_Permission9,
                            descRes = R.string.App_Step_Permission10, descArgRes = null, descColorRes = null, openRes = null,
                            iconRes = R.drawable.map_position,
                            permission = ArrayList(ListUtils.listOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION"
                            )),
                            skipCheck = { MotionTrackAction(fragment, 18).invoke() as Boolean }
                        )
                        dialog.showDialog(fragment.parentFragmentManager)
                    } else {
                        callback.invoke()
                    }
                }
            }
            else -> {
                LogUtil.log(Log.ASSERT, "isSkipBackToFontSplash3 " + StepApp.skipBackToFontSplash, null, false)
                // If permission was granted while the dialog was open, callback is not run from
                // here.
                if (!fragment.hasLocationPermission()) {
                    callback.invoke()
                }
                // The flag is cleared after the check whichever way it went.
                StepApp.skipBackToFontSplash = false
            }
        }
    }
}
