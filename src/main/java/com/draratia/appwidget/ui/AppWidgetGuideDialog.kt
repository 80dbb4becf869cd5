/*
 * Shows the installation guide as a bottom sheet. Creating the view logs a show event and wires
 * the confirm and close buttons plus a Lottie update listener to listener objects. onStart forces
 * the sheet fully expanded, and cancelling the dialog logs a back-click event.
 */
package com.draratia.appwidget.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.DispatchAnimatorUpdateListener
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draratia.databinding.DialogAppWidgetGuideBinding
import com.draratia.report.EventReport
import app.widget.actions.GuideDialogClickListener

/**
 * 安装小组件指引页面
 */
class AppWidgetGuideDialog : BaseBottomSheetDialogFragment() {

    /**
     * Nullable; it is set in onCreateView and read with safe calls in initView.
     */
    var binding: DialogAppWidgetGuideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppWidgetGuideBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        EventReport.reportEventName("Widget_Guide2_Show")
        binding?.apply {
            tvKnow.setDebouncedClickListener(GuideDialogClickListener(this@AppWidgetGuideDialog, 0))
            ivClose.setDebouncedClickListener(GuideDialogClickListener(this@AppWidgetGuideDialog, 1))
            lottieAnimationView.addAnimatorUpdateListener(DispatchAnimatorUpdateListener(this, 9))
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the bottom sheet container, which is its parent. If the
        // view is not created yet, onStart stops here.
        val bottomSheet = (view ?: return).parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Both specs equal 0, which is MeasureSpec.UNSPECIFIED, so the content is measured at its
        // own desired size.
        view?.measure(0, 0)
        // Expanding shows the whole sheet at once instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * onCancel runs for back presses and outside taps but not for a programmatic dismiss(), so
     * only those paths log the back-click event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventReport.reportEventName("Widget_Guide2_Back_Click")
    }

}
