package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener
import com.draratia.databinding.DialogHwInputBinding
import com.draratia.db.entity.ClickDispatcher
import com.facebook.appevents.UnitConversion
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R

/**
 * Entry of a height, weight or step length with two pickers (whole part and tenths, or feet and
 * inches) and the unit. [value] comes and [onConfirm] goes in cm or kg; the confirm
 * (ClickDispatcher 26) also hands over the number as picked. A dialog re-created by the system
 * would not get its value and callback back, so it closes instead.
 */
class HWInputDialog(
    val type: Type,
    private val value: Float,
    val onConfirm: ((Float, Float) -> Unit)?,
) : BaseDialogFragment() {

    enum class Type { Height, Weight, StepLength }

    /** 0 metric (cm, kg), 1 imperial (ft and in, lb); the app's unit setting to start with. */
    var unitType: Int = AppPrefs.company

    var binding: DialogHwInputBinding? = null

    constructor() : this(Type.Height, 0f, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHwInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.titleText.setText(
            when (type) {
                Type.Height -> R.string.FunSteps_NewUserGuid_PersonalData_Height
                Type.Weight -> R.string.FunSteps_NewUserGuid_PersonalData_Weight
                Type.StepLength -> R.string.FunSteps_Setup_MyInformation_StepLength
            }
        )
        if (type == Type.StepLength) binding.tipsText.setText(R.string.FunSteps_Setup_MyInformation_StepLength_Instructions)
        binding.tipsText.visibility = if (type == Type.StepLength) View.VISIBLE else View.GONE
        val units = if (type == Type.Weight) {
            listOf(getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight), getString(R.string.FunSteps_lbs))
        } else {
            listOf(getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength), getString(R.string.FunSteps_ftin))
        }
        binding.unitView.setItems(units, unitType)
        binding.unitView.onSelected = { mode ->
            unitType = if (mode == 0) 0 else 1
            applyUnit(binding)
        }
        applyUnit(binding)
        binding.cancelText.setDebouncedClickListener { dismiss() }
        binding.okText.setDebouncedClickListener(ClickDispatcher(26, this, binding))
    }

    /** Sets the pickers' ranges for the unit and shows the value in it. */
    fun applyUnit(binding: DialogHwInputBinding) {
        val major = binding.numberPicker1
        val minor = binding.numberPicker2
        if (unitType != 0 && type != Type.Weight) {
            // Feet and inches.
            val inches = UnitConversion.convertLength(0, value, 1, 1).toInt()
            major.minValue = 0
            major.maxValue = if (type == Type.Height) 9 else 4
            minor.minValue = 0
            minor.maxValue = 11
            major.value = inches / 12
            minor.value = inches % 12
            binding.dotText.text = "ft"
            binding.fenText.text = "in"
        } else {
            val shown = if (type == Type.Weight) UnitConversion.convertWeight(0, value, unitType, 1) else value
            major.minValue = when (type) {
                Type.Height -> 50
                Type.Weight -> if (unitType == 0) 20 else 44
                Type.StepLength -> 20
            }
            major.maxValue = when (type) {
                Type.Height -> 250
                Type.Weight -> if (unitType == 0) 300 else 660
                Type.StepLength -> 150
            }
            minor.minValue = 0
            minor.maxValue = 9
            major.value = shown.toInt()
            minor.value = ((shown - shown.toInt()) * 10 + 0.5f).toInt().coerceIn(0, 9)
            binding.dotText.text = "."
            binding.fenText.text = if (type == Type.Weight) {
                if (unitType == 0) getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight) else getString(R.string.FunSteps_lbs)
            } else {
                getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
