/*
 * Plain dialog, not a bottom sheet, with the same time-picker setup as the bottom-sheet variant.
 * It adds an optional save-button background and an optional delete action. The delete button
 * shows only when onDelete is non-null. Delete taps and taps on the root view go to
 * PickTimeClickListener with codes 0 and 1. Save passes the picker's current millisecond value to
 * onSave.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPickTimeBinding
import app.dialog.callback.PickTimeClickListener

class PickTimeBottomDialog(
    private val defaultMillis: Long?,
    private val onSave: (Long) -> Unit,
    @JvmField val onDelete: (() -> Unit)?,
    private val backgroundResId: Int? = null,
) : BaseDialogFragment() {

    val onDismissCallback: (() -> Unit)? = null

    private var binding: DialogPickTimeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogPickTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun initView(view: View) {
        binding?.let {
            val themeColor = ContextCompat.getColor(requireContext(), R.color.t1)
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.i1_4)

            // 配置新的 TimePicker 样式属性
            it.pickTime.setThemeColor(themeColor)
            it.pickTime.setDividerColor(dividerColor)
            it.pickTime.setTextSize(24, 28) // 设置字体大小

            defaultMillis?.let { defaultMillis ->
                it.pickTime.setDefaultMillisecond(defaultMillis)
            }
            backgroundResId?.let { resId ->
                it.btnSave.setBackgroundResource(resId)
            }
            it.btnSave.setOnClickListener { _ ->
                onSave.invoke(it.pickTime.currentTimeMillisecond)
            }

            // Visibility is decided once, at view setup, from whether onDelete was supplied.
            if (onDelete!=null) {
                it.btnDelete.setOnClickListener(PickTimeClickListener(this, 0))
            } else {
                it.btnDelete.visibility = View.GONE
            }

            // The root listener gets taps on any part of the layout that a child view does not
            // consume itself.
            it.root.setOnClickListener(PickTimeClickListener(this, 1))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
