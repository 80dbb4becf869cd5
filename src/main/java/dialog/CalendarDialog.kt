package dialog

import android.content.Context
import callback.DismissCallback
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.dialog.CalendarSelectDialog

/**
 * The day report's date picker: the app's month calendar opened on the day [shownTime] gives at
 * show time; a picked day is handed to [onPicked] in millis. The calendar lives on the main
 * screen, so elsewhere the button does nothing.
 */
class CalendarDialog(
    private val context: Context,
    private val shownTime: () -> Long,
    private val onPicked: (Long) -> Unit
) {
    fun show() {
        val activity = context as? MainBaseActivity ?: return
        CalendarSelectDialog(activity, DismissCallback(onPicked, null)).show(shownTime())
    }
}
