package app.customplan.callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback

/**
 * Adapts a back-press callback to a view click, so the button runs the same back handling as the
 * system back gesture.
 */
class BackPressClickListener(
    private val callback: OnBackPressedCallback,
) : (View) -> Unit {
    /** The same for the pages that pass their merged-listener kind along. */
    constructor(callback: OnBackPressedCallback, kind: Int) : this(callback)

    override fun invoke(it: View) {
        callback.handleOnBackPressed()
    }
}
