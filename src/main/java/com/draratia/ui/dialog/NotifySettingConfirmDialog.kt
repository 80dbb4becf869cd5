/*
 * Asks the user to confirm a notification-setting change with three buttons, and reports analytics
 * events chosen by type and from. Events are reported on show, on each button, and on any other
 * dismissal. tvConfirm calls onConfirm. ivClose and tvCancel both call onCancel and differ only in
 * the event they report. Every button clears reportOnDismiss before dismiss(), so onDismiss
 * reports Close_Click only for dismissals such as back presses or outside taps. The subtitle is a
 * formatted reminder in which the App_Unable_To_Obtain phrase is coloured.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogNotifySettingConfirmBinding
import com.draratia.report.EventReport
import kotlin.Pair
import app.ui.setDebouncedClickListener

/**
 * type selects the event family and is passed to descView. from matters only for TYPE_OPEN_NOTIFY,
 * where it must be 2 or 4, and TYPE_OPEN_FSI, where it must be 3 or 4. Any other from, including
 * null, reports nothing for those two types. The callbacks are held only as constructor
 * properties.
 */
class NotifySettingConfirmDialog(val type: Int = TYPE_NOTIFY, val from: Int? = null, val onConfirm: (() -> Unit)? = null, val onCancel: (() -> Unit)? = null): BaseDialogFragment() {

    /**
     * This is set in onCreateView; initView reads it, so onCreateView must run first.
     */
    private lateinit var binding: DialogNotifySettingConfirmBinding

    /**
     * While this is true, onDismiss reports a Close_Click event. It is cleared by a click on the
     * root view itself and by each of the three buttons before it dismisses.
     */
    var reportOnDismiss = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogNotifySettingConfirmBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun initView(view: View) {
        binding.run {
            tvSubtitle.apply {
                // The show event for the type is reported each time initView runs. For example,
                // TYPE_OPEN_FSI with from 3 reports OpenFSI_CloseRetention_Show with
                // From=Notification1FSI0, while from 2 reports nothing.
                if (type == TYPE_NOTIFY){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_Show")
                }else if (type == TYPE_OPEN_NOTIFY){
                    when(from){
                        2 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Show", Pair("From", "Notification0FSI1"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Show", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_OPEN_FSI){
                    when(from){
                        3 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Show", Pair("From", "Notification1FSI0"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Show", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_FSI_NOTIFY_ALL){
                    EventReport.reportEventName("Me_GeneralNotification_AllowNotification_CloseRetention_Show")
                }
            }
            // descView receives the raw type, including values that match none of the event
            // branches.
            descView.setDescType(type)
            val unableToObtain= getString(R.string.App_Unable_To_Obtain)
            // String.format inserts unableToObtain into the reminder's placeholder; the span below
            // colours that inserted text.
            val text = String.format(getString(R.string.App_Notify_Setting_Close_Remind), unableToObtain)
            // indexOf returns the first occurrence of the phrase. If the phrase were found at 10
            // with length 6, the span would cover 10 to 16. If the phrase is not found, start is
            // -1 and setSpan throws. The catch then shows the uncoloured text.
            try {
                val span = SpannableString(text)
                val startIndex = text.indexOf(unableToObtain)
                val endIndex = startIndex + unableToObtain.length

                // This is a fixed colour int passed straight to ForegroundColorSpan, not read from
                // resources.
                val color = -157379
                span.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvSubtitle.apply {
                    setText(span)
                }
            }catch (e: Exception){
                tvSubtitle.apply {
                    setText(text)
                }
            }

            root.setDebouncedClickListener {
                reportOnDismiss = false
            } //拦截dialog内的点击事件
            // The flag must be cleared before dismiss(), because onDismiss reads it. Events are
            // sent after the dismiss() call.
            ivClose.setDebouncedClickListener {
                onCancel?.invoke()
                reportOnDismiss = false
                dismiss()

                // Unlike the show event, this handler also reports for TYPE_FSI_NOTIFY_ALL, with a
                // BackBtn_Click event.
                if (type == TYPE_NOTIFY){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_BackBtn_Click")
                }else if (type == TYPE_FSI_NOTIFY_ALL){
                    EventReport.reportEventName("Me_GeneralNotification_AllowNotification_CloseRetention_BackBtn_Click")
                }else if (type == TYPE_OPEN_NOTIFY){
                    when(from){
                        2 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_BackBtn_Click", Pair("From", "Notification0FSI1"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_BackBtn_Click", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_OPEN_FSI){
                    when(from){
                        3 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_BackBtn_Click", Pair("From", "Notification1FSI0"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_BackBtn_Click", Pair("From", "Notification0FSI0"))
                        }
                    }
                }
            }
            // onConfirm runs before the dialog is dismissed, while the fragment is still attached.
            tvConfirm.setDebouncedClickListener {
                onConfirm?.invoke()
                reportOnDismiss = false
                dismiss()
                if (type == TYPE_NOTIFY){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_CTA")
                }else if (type == TYPE_OPEN_NOTIFY){
                    when(from){
                        2 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_CTA", Pair("From", "Notification0FSI1"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_CTA", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_OPEN_FSI){
                    when(from){
                        3 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_CTA", Pair("From", "Notification1FSI0"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_CTA", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_FSI_NOTIFY_ALL){
                    EventReport.reportEventName("Me_GeneralNotification_AllowNotification_CloseRetention_CTA")
                }
            }
            // This shares onCancel with ivClose, so a caller cannot tell the two apart by
            // callback. Only the reported event differs: Skip_Click here, BackBtn_Click there.
            tvCancel.setDebouncedClickListener {
                onCancel?.invoke()
                reportOnDismiss = false
                dismiss()
                if (type == TYPE_NOTIFY){
                    EventReport.reportEventName("ImportantinPush_CloseRetention_Skip_Click")
                }else if (type == TYPE_OPEN_NOTIFY){
                    when(from){
                        2 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Skip_Click", Pair("From", "Notification0FSI1"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Skip_Click", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_OPEN_FSI){
                    when(from){
                        3 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Skip_Click", Pair("From", "Notification1FSI0"))
                        }
                        4 -> {
                            EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Skip_Click", Pair("From", "Notification0FSI0"))
                        }
                    }
                }else if (type == TYPE_FSI_NOTIFY_ALL){
                    EventReport.reportEventName("Me_GeneralNotification_AllowNotification_CloseRetention_Skip_Click")
                }
            }
        }
    }

    /**
     * This runs after every dismissal, but the three button paths clear reportOnDismiss first,
     * so they do not report here. TYPE_FSI_NOTIFY_ALL has no Close_Click event here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The from filtering matches the button handlers. For example, TYPE_OPEN_NOTIFY with from
        // 4, closed by a back press, reports OpenNotification_CloseRetention_Close_Click with
        // From=Notification0FSI0.
        if (reportOnDismiss){
            if (type == TYPE_NOTIFY){
                EventReport.reportEventName("ImportantinPush_CloseRetention_Close_Click")
            }else if (type == TYPE_OPEN_NOTIFY){
                when(from){
                    2 -> {
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Close_Click", Pair("From", "Notification0FSI1"))
                    }
                    4 -> {
                        EventReport.reportEventWithPairs("OpenNotification_CloseRetention_Close_Click", Pair("From", "Notification0FSI0"))
                    }
                }
            }else if (type == TYPE_OPEN_FSI){
                when(from){
                    3 -> {
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Close_Click", Pair("From", "Notification1FSI0"))
                    }
                    4 -> {
                        EventReport.reportEventWithPairs("OpenFSI_CloseRetention_Close_Click", Pair("From", "Notification0FSI0"))
                    }
                }
            }
        }
    }


    /**
     * No constant has the value 4. A type outside these four values matches no branch, so no
     * events are reported, although descView.setDescType still receives it.
     */
    companion object {

        const val TYPE_NOTIFY = 1

        const val TYPE_OPEN_NOTIFY = 2

        const val TYPE_OPEN_FSI = 3

        const val TYPE_FSI_NOTIFY_ALL = 5

    }
}
