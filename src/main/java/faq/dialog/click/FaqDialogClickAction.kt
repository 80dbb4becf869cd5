/*
 * Handles a click on a view in a FAQ dialog: mode 0 only dismisses it, while any other mode opens
 * HealthFaqDetailActivity for the dialog's curFaq id and then dismisses.
 */
package faq.dialog.click

import android.app.Activity
import android.view.View
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.dialog.HealthFaqDialog

class FaqDialogClickAction(val dialog: HealthFaqDialog, val mode: Int) :
    Function1<@ParameterName(name = "it") View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                HealthFaqDetailActivity.Companion.open(dialog.getContext() as Activity, dialog.curFaq.id)
                // Cleared before dismiss(), so anything dismiss() triggers reads logCloseOnDismiss
                // as false.
                dialog.logCloseOnDismiss = false
                dialog.dismiss()
            }
        }
    }
}
