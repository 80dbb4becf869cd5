/*
 * Hides the health permission guide when clicked. Modes 0, 1 and 2 first report
 * HealthPermission_Later_Click from Train, then set the guide root to GONE. Any other mode hides
 * it without reporting. PermissionGuideSetup binds mode 0 to the skip button.
 */
package app.fitness

import android.view.View
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.report.EventReport

class GuideDismissHandler(
    private val binding: LayoutHealthPermissionGuideBinding,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(unused: View) {
        when (mode) {
            0 -> {
                EventReport.reportEvent("HealthPermission_Later_Click", "From" to "Train")
                binding.root.visibility = View.GONE
            }
            1 -> {
                EventReport.reportEvent("HealthPermission_Later_Click", "From" to "Train")
                binding.root.visibility = View.GONE
            }
            2 -> {
                EventReport.reportEvent("HealthPermission_Later_Click", "From" to "Train")
                binding.root.visibility = View.GONE
            }
            else -> {
                // This is the only branch that hides the guide without reporting.
                binding.root.visibility = View.GONE
            }
        }
    }
}
