/*
 * Click handler for the music permission guide: index 0 logs an event with the dialog's params and
 * opens the notification listener settings, and any other index dismisses the dialog.
 */
package app.dialog.callback

import android.content.Intent
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.MusicAppPerGuideDialog

internal class MusicPermissionClick(
    private val dialog: MusicAppPerGuideDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                EventReport.reportEventWithPairs("Exercising_MusicPermission_Open_Click", *dialog.params.toTypedArray())
                // The dialog stays open while the user is sent to the settings screen.
                dialog.startActivity(
                    Intent(
                        "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                    )
                )
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
