/*
 * Shows a bottom sheet where the user picks a gender from a two-item wheel picker, then confirms
 * with an OK view or closes the sheet. initView fills the picker, queues a task with post and
 * attaches debounced listeners. Each listener is given this dialog plus either the binding or an
 * index.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.TaskRunnable
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper
import app.ui.callback.ActionDispatcher
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogGenderStrSelectBinding
import com.draratia.db.entity.ClickDispatcher

class GenderStrSelectDialog(
    val selectedIndex: Int = AppPrefs.userGender,
    val onClick: (Int) -> Unit
) : BaseBottomSheetDialogFragment() {
    /**
     * Declared lateinit, so any read before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: DialogGenderStrSelectBinding
    
    val onDismissCallback: (() -> Unit)? = null
    
    override fun initView(view: View) {
        val listNumber = ArrayList<String>()
        // The add order sets the positions: male is entry 0 and female is entry 1.
        listNumber.add(getString(R.string.FunSteps_NewUserGuid_Male))
        listNumber.add(getString(R.string.FunSteps_NewUserGuid_Female))
        mViewBind.wheelPicker.apply {
            setData(listNumber)
            // post defers the task until the picker's message queue runs it, after the current
            // setup has finished.
            post(TaskRunnable(2, mViewBind, this@GenderStrSelectDialog))
            PulseAnimationHelper.setDebouncedClickListener(mViewBind.tvOk, ClickDispatcher(25, this@GenderStrSelectDialog, mViewBind))
            PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivClose, ActionDispatcher(this@GenderStrSelectDialog, 28))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBind = DialogGenderStrSelectBinding.inflate(inflater, container, false)
        return mViewBind.root
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
