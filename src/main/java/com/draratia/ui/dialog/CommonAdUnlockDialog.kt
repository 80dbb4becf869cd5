package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.ActionRunnable
import app.dialog.callback.CommonAdUnlockAction
import app.ui.setDebouncedClickListener
import com.draratia.ad.AdControl
import com.draratia.databinding.DialogAdUnlockBinding
import com.frame.work.base.fragment.BaseDialogFragment

/**
 * Offers to unlock something (a training plan, [OpenFrom.Train]) by watching a rewarded ad of
 * [place]. The close button dismisses it and runs [onCloseCallback]; the reward row shows the ad,
 * and a completed ad dismisses the dialog and runs [onUnlockCallback] (ActionRunnable's
 * K_AD_OR_VIP_AD_PRESSURE kind), while no ad shows a toast.
 */
class CommonAdUnlockDialog : BaseDialogFragment() {

    enum class OpenFrom { Train }

    var place: String = ""
    var onUnlockCallback: (() -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var openFrom: OpenFrom = OpenFrom.Train
    private var cancelableOutside = false
    private var binding: DialogAdUnlockBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAdUnlockBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        isCancelable = cancelableOutside
        binding?.let {
            it.ivAdClose.setDebouncedClickListener(CommonAdUnlockAction(this, 0) as (View) -> Any?)
            it.rewardAdLayout.setDebouncedClickListener(CommonAdUnlockAction(this, 1) as (View) -> Any?)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            place: String,
            cancelable: Boolean,
            onUnlock: (() -> Unit)?,
            onClose: (() -> Unit)?,
            openFrom: OpenFrom,
        ): CommonAdUnlockDialog = CommonAdUnlockDialog().apply {
            this.place = place
            this.cancelableOutside = cancelable
            this.onUnlockCallback = onUnlock
            this.onCloseCallback = onClose
            this.openFrom = openFrom
        }

        /** The close button: the dialog goes away without unlocking. */
        @JvmStatic
        fun onFirstClick(dialog: CommonAdUnlockDialog, view: View) {
            dialog.dismiss()
            dialog.onCloseCallback?.invoke()
        }

        /** The reward row: the rewarded ad of the dialog's place is shown. */
        @JvmStatic
        fun onSecondClick(dialog: CommonAdUnlockDialog, view: View) {
            AdControl.showReward(dialog.requireActivity(), dialog.place, ActionRunnable(dialog, ActionRunnable.K_AD_OR_VIP_AD_PRESSURE))
        }
    }
}
