/*
 * Handles taps in the permission guide dialog. Kind 0 reports a close click and then dismisses,
 * while kinds other than 0 and 1 dismiss first and then report. Kind 1 logs an open event chosen
 * from the requested permissions when reporting is enabled, then always passes the tapped view to
 * the dialog's onClick.
 */
package app.dialog.callback

import android.Manifest
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PermissionGuideDialog

class PermissionGuideClickHandler(
    private val dialog: PermissionGuideDialog,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                dialog.reportCloseClick()
                dialog.dismiss()
            }

            1 -> {
                if (dialog.reportEnabled) {
                    // Branches are tried in order, so activity recognition wins over location, and
                    // the three-location set must come before the two-location set it contains;
                    // for example, fine, coarse and background together log only
                    // PermanentLocation_Open_Click, and a list matching no branch logs nothing.
                    when {
                        dialog.permission.contains(Manifest.permission.ACTIVITY_RECOGNITION) -> {
                            EventReport.reportEventName("HealthPermission_Retain2_Open_Click")
                        }

                        dialog.permission.containsAll(
                            setOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        ) -> {
                            EventReport.reportEventName("PermanentLocation_Open_Click")
                        }

                        dialog.permission.containsAll(
                            setOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) -> {
                            EventReport.reportEventName("LocationPermission_Retain1_Open_Click")
                        }
                    }
                }
                // onClick receives the tapped view and decides whether to close the dialog; this
                // branch never dismisses.
                dialog.onClick.invoke(v)
            }
            else -> {
                dialog.dismiss()
                dialog.reportCloseClick()
            }
        }
    }
}
