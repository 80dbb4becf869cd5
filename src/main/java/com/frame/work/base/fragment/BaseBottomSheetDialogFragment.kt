package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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

    /** Set before the view is made: the sheet then opens fully expanded. */
    var isFullExpand = false

    override fun onStart() {
        super.onStart()
        if (isFullExpand) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Shows the sheet unless it is already added. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded) show(manager, javaClass.simpleName)
    }
}
