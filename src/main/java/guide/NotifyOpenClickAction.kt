package guide

import android.view.View
import com.draratia.databinding.DialogNotifyOpenOperationBinding

/**
 * Taps on the "how to turn notifications on" picture ([index]: background, first hand, switch row,
 * second hand): the pictured switch turns on and the hands go, showing the step to take.
 */
class NotifyOpenClickAction(private val binding: DialogNotifyOpenOperationBinding, private val index: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.switchView.isChecked = true
        binding.ivHand1.visibility = View.INVISIBLE
        binding.ivHand2.visibility = View.INVISIBLE
    }
}
