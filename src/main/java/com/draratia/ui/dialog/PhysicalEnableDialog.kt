/*
 * Bottom-sheet dialog shown when the phone has no motion permission.
 * AppPrefs.canPhysicalPerDialogClose decides whether the user may close it: it controls the close
 * button's visibility and whether cancel and outside taps work. The close tap goes to
 * PhysicalEnableClickHandler with code 0 and the open tap with code 1. onCancel and onDismiss
 * share a flag, so one close runs the dismiss callback, or GuideDialogQueue.showNext when no
 * callback is set, a single time. A cancel also posts PhysicalDialogClosedEvent.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draratia.databinding.DialogPhysicalEnableBinding
import com.draratia.report.EventReport
import app.events.PhysicalDialogClosedEvent
import app.dialog.GuideDialogQueue
import app.dialog.callback.PhysicalEnableClickHandler
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener

/**
 * 手机没有授权运动权限时的弹窗
 * */
class PhysicalEnableDialog : BaseBottomSheetDialogFragment() {

    private var binding: DialogPhysicalEnableBinding? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * True only between an onCancel and the onDismiss that follows it; onDismiss resets it to
     * false before returning.
     */
    private var handledByCancel = false
    val onConfirmCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogPhysicalEnableBinding.inflate(inflater, container, false)
        // The lock is decided from the preference at view creation; when the flag is true, the
        // default cancelable settings are left as they are.
        if (!AppPrefs.canPhysicalPerDialogClose) {
            // 设置不可取消
            isCancelable = false
            // 点击外部不可关闭
            dialog?.setCanceledOnTouchOutside(false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is found by the Material library's design_bottom_sheet id; if it is
        // absent, dragging stays at its default.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)
            ?.let {
                // Dragging is turned off whatever the close setting.
                BottomSheetBehavior.from(it).isDraggable = false
            }
    }

    override fun initView(view: View) {
        binding?.let {
            // 关闭按钮
            if (AppPrefs.canPhysicalPerDialogClose) {
                it.ivClose.visibility = View.VISIBLE
                // Code 0 marks the close button and code 1 the open button for the shared handler
                // type.
                it.ivClose.setDebouncedClickListener(PhysicalEnableClickHandler(this, 0))
            } else {
                it.ivClose.visibility = View.GONE
            }
            it.tvOpen.setDebouncedClickListener(PhysicalEnableClickHandler(this, 1))
            // The show event is reported each time initView runs with a non-null binding.
            EventReport.reportEventName("HealthPermissionGuide3_Show")
        }
    }

    /**
     * A cancel also posts PhysicalDialogClosedEvent on the application-scoped bus, keyed by the event class
     * name.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel also triggers onDismiss, which skips its own callback and queue step when the
        // cancel has already run them.
        handledByCancel = true
        onDismissCallback?.invoke()
        val event = PhysicalDialogClosedEvent()
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(event, PhysicalDialogClosedEvent::class.java.name)
        // The guide queue advances only when no dismiss callback is set, so a caller that sets a
        // callback takes over that step.
        if (onDismissCallback == null)
            GuideDialogQueue.showNext()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (handledByCancel) {
            handledByCancel = false
            return
        }
        onDismissCallback?.invoke()
        if (onDismissCallback == null)
            GuideDialogQueue.showNext()
    }
}
