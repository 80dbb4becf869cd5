package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.healthapplines.android.stepcounter.R

/** Base of the app's dialogs: the common dialog style, and [initView] once the view exists. */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    open fun initView(view: View) {}

    /** Whether a tap outside the dialog closes it. */
    var cancelableOnTouchOutside = true

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    /** Shows the dialog unless it is already added. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded) show(manager, javaClass.simpleName)
    }
}
