package app.prefs

import com.draratia.step.service.StepCountService
import com.frame.work.base.Ktx

/** Applies a change of the permanent step notification's settings (Me, notification bar). */
object NotificationRefresher {

    /** The step service shows the notification again, or takes it away when it was switched off. */
    fun refresh() {
        StepCountService.checkService(Ktx.appContext)
    }
}
