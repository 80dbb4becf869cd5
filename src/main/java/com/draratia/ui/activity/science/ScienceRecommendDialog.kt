/*
 * Bottom sheet dialog that recommends one article. Its view binding exists only between
 * onCreateView and onDestroyView. During setup it stops touches outside the sheet from closing it
 * and reports a show event.
 */
package com.draratia.ui.activity.science

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogScienceRecommendBinding
import com.draratia.db.entity.ArticlesEntity
import com.draratia.report.EventReport

class ScienceRecommendDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held after the
     * view is gone.
     */
    private var binding: DialogScienceRecommendBinding? = null

    /** The article the dialog recommends; its yes/no buttons open it. */
    var article: ArticlesEntity? = null

    override fun initView(view: View) {
        // Only touches outside the sheet are blocked; cancelling by back is not changed here.
        dialog?.setCanceledOnTouchOutside(false)
        EventReport.reportEventName("SciencePopup_HealthQ&A_Show")
        // Setting up the bound views always fails with a null reference.
        if (binding != null) {
            throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScienceRecommendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
