/*
 * Shows a bottom-sheet tips dialog with four fixed example images and two ways to close it: the
 * close icon, through PulseAnimationHelper's debounced listener, and the confirm text. onStart
 * fully expands the sheet each time the dialog starts, and onDismiss passes every dismissal on to
 * onDismissCallback.
 */
package com.draratia.business.pribenia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.PulseAnimationHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogScanCommonTipsBinding
import com.draratia.ui.base.BaseBottomDialogFragment

class ScanCommonTipsDialog : BaseBottomDialogFragment() {

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mViewBind = DialogScanCommonTipsBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    /**
     * lateinit, so initViews throws if it runs before createDialogView has inflated this.
     */
    lateinit var mViewBind: DialogScanCommonTipsBinding

    override fun initViews(savedInstanceState: Bundle?) {
        val closeView = mViewBind.ivClose
        mViewBind.ivFirst.setImageResource(R.drawable.iv_food_excellent)
        mViewBind.ivSecond.setImageResource(R.drawable.iv_food_too_dark)
        mViewBind.ivThird.setImageResource(R.drawable.iv_food_multiple_coins)
        mViewBind.ivFourth.setImageResource(R.drawable.iv_food_too_blurry)
        PulseAnimationHelper.setDebouncedClickListener(closeView) { _ ->
            dismissAllowingStateLoss()
        }
        mViewBind.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Optional; it is called after the superclass dismissal handling, whichever path closed the
     * dialog.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // Set the bottom sheet to be expanded when the dialog shows
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // The cast and the lookup by the Material sheet id can each yield null, and then the sheet
        // keeps its default state.
        val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Expand the bottom sheet
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
