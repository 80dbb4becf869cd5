/*
 * Shows a bottom sheet asking for the activity recognition permission, and closes it once that
 * permission is held. The constructor supplies texts, a tap callback and a dismiss callback.
 * onCreateView inflates the binding that initView fills in. The Open button only starts the system
 * request; onResume checks the result each time the screen returns, then reports and dismisses.
 * Cancelling, a tap on the sheet and the self-dismiss all end in onDismiss, which runs the
 * optional dismissAction.
 */
package com.draratia.ui.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import app.animation.ActionCallback
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogStepPerGuide1Binding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener as setDebouncedOnClickListener
import permission.PermissionUtils

/**
 * 申请权限弹窗
 * A dialog re-created by the system would not get its actions and texts back, so it closes instead.
 */
class ActivityRecognitionGuideDialog(
    val onClick: ActionCallback,
    private val dismissAction: ActionCallback?,

    private val titleRes: Int?,
    private val descRes: Int?,
    private val descArgRes: Int?,
    private val descColorRes: Int?,
) : BaseBottomSheetDialogFragment() {
    /**
     * Takes no arguments, so it passes a fixed callback and null texts. With null texts, the title
     * and description views are hidden. When the instance is restored from saved state, onCreate
     * closes it.
     */
    constructor() : this(ActionCallback(27, null, null), null, null, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @DrawableRes
    private val iconRes = R.drawable.svg_permissions_run

    private var binding: DialogStepPerGuide1Binding? = null
    /**
     * This is always ACTIVITY_RECOGNITION, so the equals checks in initView, onCancel and onResume
     * compare it with the same constant.
     */
    val permission = Manifest.permission.ACTIVITY_RECOGNITION

    override fun initView(view: View) {
        if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION, false)) {
            EventReport.reportEventName("HealthPermission_Retain1_Show")
        }

        binding?.apply {
            ivIcon.setImageResource(iconRes)

            // 事件
            tvOpen.setDebouncedOnClickListener {
                // This only launches the system request and leaves the dialog open. onResume
                // closes it once the grant is seen.
                PermissionUtils.requestActivityRecognition(requireActivity())
            }
            root.setDebouncedOnClickListener {
                // The caller's callback runs before dismiss(), and the dismissal then also runs
                // dismissAction.
                onClick.invoke()
                dismiss()
            }

            // desc 内容
            if (descRes != null) {
                tvDesc.setText(descRes)
                // Both an argument and a colour are needed. For example, a description 'Allow
                // %1$s' with argument 'Steps' becomes 'Allow <font color=...>Steps</font>'.
                // Html.fromHtml renders this and replaces the plain text set above.
                if (descArgRes != null && descColorRes != null) {
                    val param = "<font color='${requireContext().getColor(descColorRes)}'>${
                        super.getString(descArgRes)
                    }</font>"
                    tvDesc.text = Html.fromHtml(
                        super.getString(descRes, param)
                    )
                }
            } else {
                tvDesc.isGone = true
            }

            // title 内容
            if (titleRes != null) {
                tvTitle.setText(titleRes)
            } else {
                tvTitle.isGone = true
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancel only comes from the user backing out of the sheet, not from the dismiss() calls
        // in this class, so Later is not sent when the dialog closes itself.
        if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION, false)) {
            EventReport.reportEventName("HealthPermission_Retain1_Later_Click")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogStepPerGuide1Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including cancel and the self-dismiss in onResume.
        dismissAction?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // requireContext throws when the fragment is detached; the catch turns that, or a failing
        // grant check, into a silent return.
        try {
            // A non-empty permission not granted leaves the dialog open; otherwise Opened is
            // reported and the dialog dismisses itself.
            if (TextUtils.isEmpty(permission) || !PermissionRequestBuilder.isGranted(
                    requireContext(), permission
                )
            ) {
                return
            }

            if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION, false)) {
                EventReport.reportEventName("HealthPermission_Opened")
            }

            dismiss()
        } catch (e: Exception) {
        }
    }
}
