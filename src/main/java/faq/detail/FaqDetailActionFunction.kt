/*
 * Performs one of three detail-screen actions, chosen by the selector given at construction: read
 * the requested issue id, close the screen, or reload data. Results come back as Any, with Unit
 * for the two actions run only for their side effects.
 */
package faq.detail

import app.events.FaqClosedEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel

class FaqDetailActionFunction(
    private val activity: HealthFaqDetailActivity,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any = when (selector) {
        // Falls back to 0 when the intent carries no issue id.
        0 -> activity.intent.getIntExtra("key_issue_id", 0)
        1 -> {
            // Posts the close event on the application-scope event bus, keyed by the event class name
            val event = FaqClosedEvent()
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(event, FaqClosedEvent::class.java.name)
            activity.finish()
            Unit
        }
        else -> {
            (activity.viewModel as HealthFaqDetailViewModel).loadData()
            Unit
        }
    }
}
