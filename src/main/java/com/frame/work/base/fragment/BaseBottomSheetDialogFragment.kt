package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: [initView] once the view exists. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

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
