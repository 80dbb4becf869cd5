/*
 * Bottom sheet for adding or editing one medication entry. When an entity is passed in, its fields
 * prefill the inputs, and saving keeps that entity's id and treatment id. A new entry gets 0 for
 * both. Save builds a new MedicationInfoEntity from the inputs and hands it to onSave. Delete
 * calls onDelete and close only dismisses. Every action closes the sheet, and the caller decides
 * what saving or deleting means for its list.
 */
package com.draratia.business.medicine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogMedicineInfoBinding
import com.draratia.db.entity.MedicationInfoEntity

class MedicineInfoBottomDialog(
    private val medicationInfo: MedicationInfoEntity?,
    private val onSave: (MedicationInfoEntity) -> Unit,
    val onDelete: () -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var mViewBind: DialogMedicineInfoBinding
    val onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = DialogMedicineInfoBinding.inflate(layoutInflater)
        isFullExpand = true
        return mViewBind.root
    }

    override fun initView(view: View) {
        mViewBind.apply {
            medicationInfo?.let {
                etMedicineName.setText(it.name)
                etTotal.setText(it.all.toString())
                etOnce.setText(it.once.toString())
                etUnit.setText(it.unit)
            }
            btnSave.setOnClickListener{
                // The save button is disabled on the first tap, so one sheet produces at most one
                // onSave call.
                it.isEnabled = false
                // Blank or unparseable amounts fall back to 0f; for example "2.5" becomes 2.5f and
                // "abc" becomes 0f.
                val all = etTotal.text.toString().toFloatOrNull() ?: 0f
                val once = etOnce.text.toString().toFloatOrNull() ?: 0f
                val unit = etUnit.text.toString()

                val info = MedicationInfoEntity(
                    id = medicationInfo?.id ?: 0L,
                    treatmentId = medicationInfo?.treatmentId ?: 0L,
                    name = etMedicineName.text.toString(),
                    all=all.toFloat(),
                    once=once.toFloat(),
                    unit=unit
                )
                onSave(info)
                dismiss()
            }
            btnDelete.setOnClickListener {
                // onDelete is called even when no existing entity was passed in.
                onDelete()
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
