/*
 * Lets the user edit the daily step, distance and calorie targets kept in AppPrefs. initView fills
 * the three fields from the stored targets, limits what can be typed with input filters, and makes
 * each row focus its field and raise the keyboard. Save parses all three fields before writing
 * anything, and writes nothing unless every one parses. Each changed value bumps
 * AppPrefs.profileFlag before it is stored. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through binding?.let.
 */
package com.draratia.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogDailyTargetBinding
import app.ui.setDebouncedClickListener
import app.input.filter.DecimalInputFilter
import app.prefs.AppPrefs

class DailyTargetDialog : BaseDialogFragment() {

    var binding: DialogDailyTargetBinding? = null

    /** The keyboard service the fields open and close. */
    val lazyFactory = lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    var stepFlag = false
    var distanceFlag = false
    var kcalFlag = false

    val onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InputDialogStyle)
        cancelableOnTouchOutside = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with attachToRoot false and its root becomes the dialog content;
        // the non-null assertion holds because the field was set on the line before.
        binding = DialogDailyTargetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree; initView reaches the
        // views only through binding?.let.
        binding = null
    }

    override fun initView(contentView: View) {
        binding?.let { binding ->

            binding.tvCancel.setDebouncedClickListener {
                dismiss()
            }

            // All three parses come before any write. A blank or malformed field returns early,
            // which leaves every stored target unchanged and keeps the dialog open.
            binding.tvSave.setDebouncedClickListener {
                val stepSteps = binding.etStep.text.toString().trim()
                val stepSteps2Number = stepSteps.toIntOrNull()
                if (stepSteps2Number == null){
                    return@setDebouncedClickListener
                }
                val distanceValue = binding.etDistance.text.toString().trim().toFloatOrNull()
                if (distanceValue == null){
                    return@setDebouncedClickListener
                }
                val kcalValue = binding.etKcal.text.toString().trim().toFloatOrNull()
                if (kcalValue == null){
                    return@setDebouncedClickListener
                }
                // profileFlag rises once for each target that changed, so one save adds 0 to 3.
                // Example: steps going from 8000 to 10000, with distance and calories unchanged,
                // adds 1.
                if (AppPrefs.targetSteps != stepSteps2Number){
                    AppPrefs.profileFlag += 1
                }
                AppPrefs.targetSteps = stepSteps2Number

                if (AppPrefs.targetDistance != distanceValue){
                    AppPrefs.profileFlag += 1
                }
                AppPrefs.setTargetDistanceRaw(distanceValue)
                // Calories are compared and stored as whole numbers. A stored 300.0 and a typed
                // 300.7 both truncate to 300, so there is no bump, and 300.0 is saved.
                if (AppPrefs.targetKcal.toInt() != kcalValue.toInt()){
                    AppPrefs.profileFlag += 1
                }
                AppPrefs.targetKcal = kcalValue.toInt().toFloat()
                dismiss()
            }
            // The distance shown is the stored value run through UnitConversion.convertDistance
            // with AppPrefs.company and two decimal digits. Save writes the typed number back
            // through setTargetDistanceRaw.
            val stepTarget = AppPrefs.targetSteps.toString()
            val distanceTarget = AppPrefs.targetDistance
            val company = AppPrefs.company
            val decimalDigits = 2
            val distanceNumber =
                com.facebook.appevents.UnitConversion.convertDistance(0, distanceTarget, company, decimalDigits).toString()
            val kcalTarget = AppPrefs.targetKcal.toString()
            binding.etStep.setText(stepTarget)
            binding.etDistance.setText(distanceNumber)
            binding.etKcal.setText(kcalTarget)
            val unitC = AppPrefs.getMotionLabelC()
            binding.tvDistanceUnit.text = unitC
            // Tapping anywhere on the row focuses its field, asks for the keyboard and puts the
            // cursor after the existing text; the distance and calorie rows repeat this pattern.
            binding.llStep.setDebouncedClickListener {
                binding.etStep.requestFocus()
                val imm = requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etStep, InputMethodManager.SHOW_IMPLICIT)
                binding.etStep.setSelection(binding.etStep.text?.length ?: 0)
            }
            // Seven characters cap the step target at 9999999, which is within Int range, so the
            // digits alone cannot make toIntOrNull fail.
            binding.etStep.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
            // The field's underline takes one color while focused and another once focus leaves;
            // the distance and calorie fields do the same with their own lines.
            binding.etStep.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.viewStepLine.setBackgroundColor("#00C6AC".toColorInt())
                } else {
                    binding.viewStepLine.setBackgroundColor("#FFF8EC".toColorInt())
                }
            }
            binding.llDistance.setDebouncedClickListener {
                binding.etDistance.requestFocus()
                val imm = requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etDistance, InputMethodManager.SHOW_IMPLICIT)
                binding.etDistance.setSelection(binding.etDistance.text?.length ?: 0)
            }
            binding.etDistance.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(6),
                DecimalInputFilter(1),
            )
            binding.etDistance.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.viewDistanceLine.setBackgroundColor("#00C6AC".toColorInt())
                } else {
                    binding.viewDistanceLine.setBackgroundColor("#FFF8EC".toColorInt())
                }
            }
            binding.llKcal.setDebouncedClickListener {
                binding.etKcal.requestFocus()
                val imm = requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etKcal, InputMethodManager.SHOW_IMPLICIT)
                binding.etKcal.setSelection(binding.etKcal.text?.length ?: 0)
            }
            // Calories allow seven characters and use the same DecimalInputFilter(1) as distance;
            // Save later truncates the parsed value to a whole number.
            binding.etKcal.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(7),
                DecimalInputFilter(1),
            )
            binding.etKcal.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.viewKcalLine.setBackgroundColor("#00C6AC".toColorInt())
                } else {
                    binding.viewKcalLine.setBackgroundColor("#FFF8EC".toColorInt())
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
