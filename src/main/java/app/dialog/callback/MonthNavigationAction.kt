package app.dialog.callback

import android.view.View
import com.draratia.databinding.LayoutStepCalendarBinding

/** The step calendar's arrows: [direction] 0 shows the previous month, 1 the next one. */
class MonthNavigationAction(private val binding: LayoutStepCalendarBinding, private val direction: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        if (direction == 0) binding.calendarView.scrollToPre(true) else binding.calendarView.scrollToNext(true)
    }
}
