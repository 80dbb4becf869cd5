package com.draratia.business.health.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.draratia.report.EventReport
import kotlinx.coroutines.launch

/**
 * Click listener for the Google brand entry.
 */
internal class GoogleClickListener(
    private val activity: HealthBrandActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The click is reported first, then the handler runs in the activity's lifecycle scope,
        // which is cancelled with the activity.
        EventReport.reportEventWithPairs("Add_Device_Brand_Click", "Brand" to "Google")
        activity.dealGoogleClick()
    }
}
