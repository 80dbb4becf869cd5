package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R

/** Base of the app's bottom sheets: the common sheet style, and [initView] once the view exists. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    open fun initView(view: View) {}

    /** Shows the sheet unless it is already added. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded) show(manager, javaClass.simpleName)
    }
}
