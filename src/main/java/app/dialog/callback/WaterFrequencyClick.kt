/*
 * Click handler for the six repeat-interval buttons of WaterPushTimeDialog. Indexes 0 to 4 pick
 * tvRepeat1 to tvRepeat5, and any other index picks tvRepeat6. Each click calls
 * refreshRepeatButtons and then marks the chosen button selected with the given typeface. It then
 * copies the matching entry of WaterPushRepository.drinkIntervals into the dialog's drinkTime
 * frequency.
 */
package app.dialog.callback

import android.graphics.Typeface
import android.view.View
import com.draratia.databinding.DialogWaterPushTimeBinding
import com.draratia.repository.WaterPushRepository
import com.draratia.ui.dialog.WaterPushTimeDialog

internal class WaterFrequencyClick(
    private val dialog: WaterPushTimeDialog,
    private val binding: DialogWaterPushTimeBinding,
    private val typeface: Typeface,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                // This is called before the chosen button is marked, so the selection and typeface
                // set below are the last ones applied to that button.
                dialog.refreshRepeatButtons()
                binding.tvRepeat1.isSelected = true
                binding.tvRepeat1.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                // Each branch reads its position only when drinkIntervals is long enough. With
                // four intervals, for example, tvRepeat5 becomes selected but the frequency keeps
                // its previous value.
                if (array.isNotEmpty()) {
                    // drinkTime!! throws if drinkTime is null, and by then the button has already
                    // been marked selected.
                    dialog.drinkTime!!.frequency = array[0]
                }
            }

            1 -> {
                dialog.refreshRepeatButtons()
                binding.tvRepeat2.isSelected = true
                binding.tvRepeat2.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                if (array.size >= 2) {
                    dialog.drinkTime!!.frequency = array[1]
                }
            }

            2 -> {
                dialog.refreshRepeatButtons()
                binding.tvRepeat3.isSelected = true
                binding.tvRepeat3.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                if (array.size >= 3) {
                    dialog.drinkTime!!.frequency = array[2]
                }
            }

            3 -> {
                dialog.refreshRepeatButtons()
                binding.tvRepeat4.isSelected = true
                binding.tvRepeat4.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                if (array.size >= 4) {
                    dialog.drinkTime!!.frequency = array[3]
                }
            }

            4 -> {
                dialog.refreshRepeatButtons()
                binding.tvRepeat5.isSelected = true
                binding.tvRepeat5.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                if (array.size >= 5) {
                    dialog.drinkTime!!.frequency = array[4]
                }
            }

            else -> {
                // This branch is reached by every index above 4 and by negative indexes, and it
                // always reads the sixth interval.
                dialog.refreshRepeatButtons()
                binding.tvRepeat6.isSelected = true
                binding.tvRepeat6.typeface = typeface
                val array = WaterPushRepository.drinkIntervals
                if (array.size >= 6) {
                    dialog.drinkTime!!.frequency = array[5]
                }
            }
        }
    }
}
