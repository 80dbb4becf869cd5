/*
 * Reacts to focus changes on the daily-target dialog's fields, with kind choosing both the field
 * and the type of target. Kinds 0, 1 and 2 cast target to the dialog binding and handle the step,
 * distance and calorie field. On gaining focus they show the underline, hide the edit icon and
 * post a SelectEndRunnable 50 ms later. On losing focus they hide the underline, show the icon and
 * fill an empty field with zero. Any other kind treats target as an array of EditText.
 */
package app.dialog.callback

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.draratia.databinding.DialogDailyTargetBinding

/**
 * Target is typed Any because its real type depends on kind; a kind paired with the wrong target
 * fails at the cast.
 */
class FocusChangeHandler(private val target:Any,private val kind:Int): View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(kind){
            0 -> {
                val binding = target as DialogDailyTargetBinding
                binding.viewStepLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
                binding.etStep.let { et ->
                    if (hasFocus) {
                        // SelectEndRunnable gets 2 for the step field, 0 for distance and 1 for
                        // calories, so these codes do not follow this handler's own kinds.
                        et.postDelayed(SelectEndRunnable(binding,2) ,50)
                        binding.ivStepEdit.visibility = View.GONE
                    } else {
                        binding.ivStepEdit.visibility = View.VISIBLE
                        binding.etStep.text.let {
                            if (it.isNullOrEmpty()) {
                                // Step refills with "0" but distance and calories with "0.0",
                                // matching the confirm handler, which parses steps as Int and the
                                // other two as Float.
                                binding.etStep.setText("0")
                            }
                        }
                    }
                }
            }

            1 -> {
                val binding = target as DialogDailyTargetBinding
                binding.viewDistanceLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
                binding.etDistance.let { et ->
                    if (hasFocus) {
                        et.postDelayed(SelectEndRunnable(binding,0) ,50)
                        binding.ivDistanceEdit.visibility = View.GONE
                    } else {
                        binding.ivDistanceEdit.visibility = View.VISIBLE
                        binding.etDistance.text.let {
                            if (it.isNullOrEmpty()) {
                                binding.etDistance.setText("0.0")
                            }
                        }
                    }
                }
            }

            2 -> {
                val binding = target as DialogDailyTargetBinding
                binding.viewKcalLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
                binding.etKcal.let { et ->
                    if (hasFocus) {
                        et.postDelayed(SelectEndRunnable(binding,1) ,50)
                        binding.ivKcalEdit.visibility = View.GONE
                    } else {
                        binding.ivKcalEdit.visibility = View.VISIBLE
                        binding.etKcal.text.let {
                            if (it.isNullOrEmpty()) {
                                binding.etKcal.setText("0.0")
                            }
                        }
                    }
                }
            }

            else ->{
                val arr = target as Array<EditText>
                // The keyboard hides once none of the fields holds the focus.
                if (arr.none { it.hasFocus() }) v?.let { KeyboardUtils.hideSoftInput(it) }
            }
        }
    }
}
