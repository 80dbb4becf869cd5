package guide

import android.view.View
import com.draratia.databinding.DialogNotifyOpenFsiBinding

/**
 * Taps on the "how to allow full-screen notices" picture ([index]: switch row, hand): the pictured
 * switch turns on and the hand goes, showing the step to take.
 */
class FsiHowToOpenClickAction(private val binding: DialogNotifyOpenFsiBinding, private val index: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.switchView.isChecked = true
        binding.ivHand.visibility = View.INVISIBLE
    }
}
