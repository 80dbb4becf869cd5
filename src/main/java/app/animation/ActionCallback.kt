package app.animation

import com.draratia.ui.activity.main.PermissionRetryCallback
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.ui.fragment.home.MeFragment
import com.draratia.ui.view.SettingsItemView
import com.healthapplines.android.stepcounter.R
import app.prefs.AppPrefs

/**
 * An action that a row, a dialog button or a screen's resume runs; [kind] picks it and [first] and
 * [second] are what it acts on, of the types its branch casts them to. The kinds of other screens
 * are added with those screens.
 */
class ActionCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Me page, step goal row: the goal picker; a picked goal is kept and shown in the row.
            22 -> {
                val fragment = first as MeFragment
                val item = second as SettingsItemView
                val dialog = TargetStepsDialog { steps ->
                    AppPrefs.setTargetSteps(steps)
                    item.setContent(steps.toString(), R.color.c5)
                }
                fragment.targetStepsDialog = dialog
                dialog.showDialog(fragment.parentFragmentManager)
            }
            // Step permission guide, going on without the permission.
            27 -> (second as Runnable?)?.run()
            // Step permission guide, asking again.
            28 -> (second as PermissionRetryCallback).invoke()
            else -> Unit
        }
    }
}
