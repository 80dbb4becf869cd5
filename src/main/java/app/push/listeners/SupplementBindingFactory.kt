/*
 * Builds the card view binding for a SupplementActPushActivity. Each invoke inflates a fresh
 * layout from the activity's inflater and wires its close and OK buttons to SupplementPushClick
 * handlers. Mode 0 yields the BMI card and any other mode yields the rate card. The result is
 * typed Any, so the caller must cast it to the binding it expects.
 */
package app.push.listeners

import com.draratia.databinding.ItemNotifyBmiBinding
import com.draratia.databinding.ItemNotifyRateBinding
import com.draratia.notification.activity.SupplementActPushActivity
import app.ui.setDebouncedClickListener

class SupplementBindingFactory(
    private val activity: SupplementActPushActivity,
    private val mode: Int,
) :
    () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val mBindBmi =
                    ItemNotifyBmiBinding.inflate(activity.layoutInflater)
                // In SupplementPushClick, mode 4 calls fadeOutAndFinish and mode 5 falls to the
                // else branch, which calls runAfterKeyguard(false).
                mBindBmi.tvClose.setDebouncedClickListener(
                    SupplementPushClick(
                        activity,
                        4
                    )
                )
                mBindBmi.tvOk.setDebouncedClickListener(
                    SupplementPushClick(
                        activity,
                        5
                    )
                )
                return mBindBmi
            }
            else -> {
                val mBindRate =
                    ItemNotifyRateBinding.inflate(activity.layoutInflater)
                mBindRate.tvClose.setDebouncedClickListener(
                    SupplementPushClick(
                        activity,
                        0
                    )
                )
                mBindRate.tvOk.setDebouncedClickListener(
                    SupplementPushClick(
                        activity,
                        1
                    )
                )
                return mBindRate
            }
        }
    }
}
