package guide

import android.view.View
import app.prefs.IntentFactory
import com.draratia.StepApp
import com.draratia.ui.dialog.permission.FsiOpenOperationDialog

/**
 * The full-screen notice guide's buttons: [kind] 0 closes it, 1 opens the system page that allows
 * this app's full-screen notices (the guide closes itself on return once allowed).
 */
class FsiOperationClickAction(private val dialog: FsiOpenOperationDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                StepApp.skipBackToFontSplash = true
                v.context.startActivity(IntentFactory.createFsiSettingsIntent(v.context))
            }
        }
    }
}
