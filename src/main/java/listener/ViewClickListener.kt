package listener

import android.view.View
import androidx.fragment.app.DialogFragment

/** Clicks on a dialog's views; [kind] 21: a tap on the battery dialog's backdrop closes it. */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            21 -> (target as DialogFragment).dismiss()
        }
    }
}
