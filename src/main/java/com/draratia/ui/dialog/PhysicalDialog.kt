/*
 * Shows a bottom sheet that invites the user to open a health permission. Its close button appears
 * only when AppPrefs.canPhysicalPerDialogClose is true. That flag links the steps: onCreateView
 * reads it to lock cancelling, and initView reads it for the close button and then sets it to
 * true. Closing runs dismissCallback or, when none is set, advances GuideDialogQueue. onCancel and
 * onDismiss share this work through handledByCancel so it runs once per close. Only a cancel posts
 * PhysicalDialogClosedEvent.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import com.common.android.flowbus.postEvent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPhysicalBinding
import com.draratia.report.EventReport
import app.events.PhysicalDialogClosedEvent
import app.ui.setDebouncedClickListener as setDebouncedOnClickListener
import app.prefs.AppPrefs
import app.dialog.GuideDialogQueue

class PhysicalDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogPhysicalBinding? = null

    /**
     * Picks the variant in initView. 1 gives a 26sp two-part title plus content; any other value
     * gives a 24sp title alone.
     */
    val mode = 1
    val onClick: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Set by onCancel and cleared by the onDismiss that follows, so the close work is not done
     * twice.
     */
    private var handledByCancel = false

    override fun initView(view: View) {
        binding?.apply {
            ivClose.apply {
                // The flag is read before it is written below. So a showing that starts with it
                // false has no close button, and instances set up afterwards find it true.
                if (AppPrefs.canPhysicalPerDialogClose) {
                    isVisible = true

                    setDebouncedOnClickListener {
                        dismiss()
                    }
                } else {
                    isGone = true
                }
            }

            // dismiss() runs the close work through onDismiss before onClick is called.
            tvOpen.setDebouncedOnClickListener {
                dismiss()
                onClick?.invoke()
            }

            // Written only after onCreateView and the close-button check above have read the old
            // value.
            AppPrefs.canPhysicalPerDialogClose = true

            if (mode == 1) {
                EventReport.reportEventName("HealthPermissionGuide1_Show")

                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 26f
                )
                tvContent.isVisible = true

                // context is null when the fragment is detached; the texts then stay as the layout
                // has them.
                context?.also { context ->
                    tvTitle.text = SpannableStringBuilder().apply {
                        val t1 = resources.getString(R.string.App_Physical_text1)
                        val t2 = resources.getString(R.string.App_Physical_text2)
                        append(SpannableString(t1).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context, R.color.color_dialog_span
                                    )
                                ), 0, t1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        })
                        append(" ")
                        append(t2)
                    }
                    tvContent.text = SpannableStringBuilder().apply {
                        val t1 = resources.getString(R.string.App_Physical_text3)
                        val t2 =
                            "${resources.getString(R.string.App_Physical_text4)}!"
                        append(t1)
                        append(" ")
                        append(SpannableString(t2).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context, R.color.color_dialog_span
                                    )
                                ), 0, t2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        })
                    }
                }
            } else {
                EventReport.reportEventName("HealthPermissionGuide2_Show")

                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 24f
                )
                tvContent.isGone = true

                context?.also { context ->
                    tvTitle.text = SpannableStringBuilder().apply {
                        val t1 = resources.getString(R.string.App_Physical_text3)
                        val t2 =
                            "${resources.getString(R.string.App_Physical_text4)}!"
                        append(t1)
                        append(" ")
                        append(SpannableString(t2).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context, R.color.color_dialog_span
                                    )
                                ), 0, t2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        })
                    }
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel also triggers onDismiss, which skips its own callback and queue step
        // when the cancel has already run them.
        handledByCancel = true
        dismissCallback?.invoke()
        postEvent(PhysicalDialogClosedEvent())

        // When a callback is set, GuideDialogQueue.showNext is not called from here.
        if (dismissCallback == null) {
            GuideDialogQueue.showNext()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogPhysicalBinding.inflate(inflater, container, false)

        if (!AppPrefs.canPhysicalPerDialogClose) {
            // While the flag is false, back press and outside touch cannot close the sheet, and
            // the close button is hidden too. It then closes through Open or from code.
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
        return binding!!.root //返回根布局
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A plain dismiss (close or Open button) arrives with the flag false. It runs the callback
        // or queue step but posts no PhysicalDialogClosedEvent.
        if (handledByCancel) {
            handledByCancel = false
            return
        }
        dismissCallback?.invoke()

        if (dismissCallback == null) {
            GuideDialogQueue.showNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheet)
            // With dragging off, the sheet cannot be swiped away. If the Material sheet view is
            // not found, dragging is left unchanged.
            bottomSheetBehavior.isDraggable = false
        }
    }
}
