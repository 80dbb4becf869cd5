/*
 * Asks the user to confirm turning off the permanent notification bar. It reports a show event and
 * colours the sub-content phrase inside the reminder text. Of its three buttons, only tvConfirm
 * runs a callback, onConfirm; ivClose and tvCancel just dismiss, each reporting its own event.
 * There is no onDismiss override, so dismissals that do not come through a button report nothing.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogPermanentNotifyConfirmBinding
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener

/**
 * onConfirm is kept only as a constructor property; a null value makes tvConfirm just dismiss and
 * report.
 */
class PermanentNotifyConfirmDialog(val onConfirm: (() -> Unit)? = null): BaseDialogFragment() {

    /**
     * This is set in onCreateView and read by initView, so onCreateView must run first.
     */
    private lateinit var binding: DialogPermanentNotifyConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPermanentNotifyConfirmBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun initView(view: View) {
        binding.run {
            tvSubtitle.apply {
                EventReport.reportEventName("Me_PermanentNotificationBar_CloseRetention_Show")
                // This phrase is both the format argument and the text searched for below, so the
                // coloured range is where String.format inserted it.
                val unableToObtain= getString(R.string.App_Close_Permanent_Notify_Remind_SubContent)
                val text =  String.format(getString(R.string.App_Close_Permanent_Notify_Remind), unableToObtain)
                // If indexOf finds no match, start is -1 and setSpan throws; the catch then shows
                // the plain formatted text.
                try {
                    val span = SpannableString(text)
                    val startIndex = text.indexOf(unableToObtain)
                    val endIndex = startIndex + unableToObtain.length

                    // This is a fixed colour int, the same literal NotifySettingConfirmDialog
                    // uses, not read from resources.
                    val color = -157379
                    span.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(span)
                }catch (e:Exception){
                    setText(text)
                }
            }

            // The empty body only consumes taps on the content. Unlike
            // NotifySettingConfirmDialog's root listener, it changes no state.
            root.setDebouncedClickListener { } //拦截dialog内的点击事件
            ivClose.setDebouncedClickListener {
                // Each button here calls dismiss() first and reports its event after.
                dismiss()
                EventReport.reportEventName("Me_PermanentNotification_CloseRetention_BackBtn_Click")
            }
            tvConfirm.setDebouncedClickListener {
                // onConfirm runs before dismiss(), while the fragment is still attached.
                onConfirm?.invoke()
                dismiss()
                EventReport.reportEventName("Me_PermanentNotification_CloseRetention_CTA")
            }
            tvCancel.setDebouncedClickListener {
                dismiss()
                EventReport.reportEventName("Me_PermanentNotification_CloseRetention_Skip_Click")
            }
        }
    }
}
