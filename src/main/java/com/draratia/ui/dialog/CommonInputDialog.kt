/*
 * Number-entry dialog that picks its title, optional explanation, unit label, allowed range and
 * button step from type in initView. Each editor gets a RangeInputFilter, a text watcher, a minus
 * button that subtracts the step, and a plus button handed to NumberStepClickListener with the
 * limit. Confirming goes to CommonInputConfirmListener with the binding and min. For types 1 and
 * 3, when AppPrefs.company is 1, the value is split across two editors labelled ft and in. Views
 * are held in binding only between onCreateView and onDestroyView, and onDismissCallback runs
 * after every dismissal.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogCommonInputBinding
import app.dialog.callback.CommonInputConfirmListener
import app.dialog.callback.InputTextWatcher
import app.dialog.callback.NumberStepClickListener
import app.ui.setDebouncedClickListener
import filter.RangeInputFilter
import app.prefs.AppPrefs

class CommonInputDialog<T : Number>(
    val type: Int,
    @JvmField val defaultValue: Float,
    val onConfirm: ((T) -> Unit)?,
) :
    BaseDialogFragment() {
    companion object {
        const val UNSET_TYPE = 0
    }

    private var binding: DialogCommonInputBinding? = null


    override fun initView(view: View) {
        binding?.run {
            // Types 7, 8 and 9 reuse the height title, and any type not listed here, including 3
            // and UNSET_TYPE, falls back to the step-length title.
            val title: String = when (type) {
                1 -> {
                    getString(R.string.FunSteps_NewUserGuid_PersonalData_Height)
                }

                2 -> getString(R.string.FunSteps_NewUserGuid_PersonalData_Weight)
                5 -> getString(R.string.FunSteps_Cup_capacity)
                4 -> getString(R.string.FunSteps_Target)
                6 -> getString(R.string.FunSteps_interval)
                7, 8, 9 -> getString(R.string.FunSteps_NewUserGuid_PersonalData_Height)
                else -> getString(R.string.FunSteps_Setup_MyInformation_StepLength)
            }
            // Only the fallback types show an explanation, and every listed type hides tvContent.
            val content: String? = when (type) {
                1, 2, 4, 5, 6, 7, 8, 9 -> {
                    null
                }

                else -> getString(R.string.FunSteps_Setup_MyInformation_StepLength_Instructions)
            }
            // This upper bound is used by the filter and the plus button; for type 2 it is 500
            // when AppPrefs.company is 0 and 1102.3 otherwise.
            val max: Float = when (type) {
                1, 7 -> 304.8f
                2 -> {
                    if (AppPrefs.company == 0) 500.0f else 1102.3f
                }
                4 -> 5000.0f
                5 -> 500.0f
                6 -> 1440.0f
                8 -> 9.0f
                9 -> 12.0f
                else -> 200.0f
            }
            // Only type 6 has a lower bound above zero, so its range runs from 1 to 1440.
            val min: Float = when (type) {
                6 -> 1.0f
                else -> 0.0f
            }
            val inputEd = etInput
            // Types 4 and 5 both show ml, and type 2 follows the same AppPrefs.company switch as
            // max.
            val company: String = when (type) {
                1, 7 -> getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength)
                2 -> {
                    if (AppPrefs.company == 0) "kg" else "lbs"
                }
                6 -> "min"
                5 -> "ml"
                4 -> "ml"
                8 -> getString(R.string.FunSteps_Length_Unit_Ft)
                9 -> getString(R.string.FunSteps_Length_Unit_In)
                else -> getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength)

            }
            // This is how far one minus or plus tap moves the value; with type 4 the step is 250,
            // so a minus tap on 1000 gives 750.0.
            val step: Int = when (type) {
                4 -> 250
                5 -> 50
                6 -> 30
                else -> 1
            }
            val limit = max
            titleText.text = title
            if (content == null) {
                tvContent.visibility = View.GONE
            } else tvContent.run {
                visibility = View.VISIBLE
                text = content
            }
            companyText.text = company
            // Only types 4 and 5 limit the keyboard to whole numbers; every other type keeps the
            // layout's input type.
            when (type) {
                4 -> {
                    inputEd.inputType = InputType.TYPE_CLASS_NUMBER
                }
                5 -> {
                    inputEd.inputType = InputType.TYPE_CLASS_NUMBER
                }

                else -> {
                }
            }
            val inputFilter = RangeInputFilter(min, max)
            inputEd.filters = arrayOf(inputFilter)
            // The second field starts with the same min and max as the first; the feet and inches
            // branch below narrows both.
            etInput2.filters = arrayOf(RangeInputFilter(min, max))
            val defaultValue = defaultValue
            var realValue = defaultValue
            val addBtn = ivAdd
            val reduceBtn = ivReduce
            // Types 1 and 3 with company 1 split the stored value into a feet field and an inches
            // field; both editors share the same step, with feet and inches limits.
            if ((type == 1 || type == 3) && AppPrefs.company == 1) {
                // The first field is seeded with AppPrefs.inchesToFeet of the whole value, and
                // value2 holds AppPrefs.inchesRemainder of it for the second field.
                realValue = AppPrefs.inchesToFeet(defaultValue).toFloat()
                val value2 = AppPrefs.inchesRemainder(defaultValue)
                group2.visibility = View.VISIBLE
                // These labels and the filters below replace the unit text and ranges set above,
                // capping feet at 9 and inches at 12.
                companyText.text = "ft"
                secondCompanyText.text = "in"
                inputEd.filters = arrayOf(RangeInputFilter(min, 9.0f))
                etInput2.filters = arrayOf(RangeInputFilter(min, 12.0f))
                setupEditor(
                    inputEd, reduceBtn, addBtn, step,
                    9.0f, realValue
                )
                setupEditor(
                    etInput2, ivReduce2, ivAdd2,
                    step, 12.0f, value2
                )
            } else if (type == 7) {
                // Types 7, 8 and 9 and every other case, including type 1 or 3 with a company
                // other than 1, get one editor bounded by max and seeded with defaultValue.
                setupEditor(inputEd, reduceBtn, addBtn, step, limit, defaultValue)
            } else if (type == 8) {
                setupEditor(inputEd, reduceBtn, addBtn, step, limit, defaultValue)
            } else if (type == 9) {
                setupEditor(inputEd, reduceBtn, addBtn, step, limit, defaultValue)
            } else {
                setupEditor(inputEd, reduceBtn, addBtn, step, limit, defaultValue)
            }
            tvCancel.setDebouncedClickListener { dismissAllowingStateLoss() }
            // Confirming is handled by CommonInputConfirmListener, which receives this dialog, the
            // binding and min; cancel only dismisses.
            tvOk.setDebouncedClickListener(
                CommonInputConfirmListener(
                    this@CommonInputDialog,
                    this,
                    min)
            )
        }
    }

    /**
     * The watcher is added before setText, so it also sees the seeded value, and Float.toString
     * shows 170 as 170.0.
     */
    fun setupEditor(
        inputEd: AppCompatEditText, reduceBtn: AppCompatImageView, addBtn: AppCompatImageView,
        step: Int, limit: Float, value: Float
    ) {
        inputEd.addTextChangedListener(InputTextWatcher(inputEd, 0))
        val stringValue = value.toString()
        inputEd.setText(stringValue)
        // Lowers the entered value by one step.
        reduceBtn.setOnClickListener {
            // A blank or non-numeric field makes the tap do nothing; otherwise, with step 1, 12.0
            // becomes 11.0.
            val current = inputEd.text?.toString()?.toFloatOrNull() ?: return@setOnClickListener
            inputEd.setText((current - step).toString())
        }
        // The plus side is handled by NumberStepClickListener, which gets this editor's limit and
        // step.
        addBtn.setOnClickListener(
            NumberStepClickListener(
                this@CommonInputDialog,
                inputEd, limit, step)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView reaches the views through this binding and does nothing while it is null.
        binding = DialogCommonInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The caller sets this; it runs after the base dismissal on every close, whichever button or
     * path caused it.
     */
    var onDismissCallback: (() -> Unit)? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
