/*
 * Shows a full-screen dialog that plays the animation of lvWaterBall and closes itself when that
 * animation ends, with a native ad shown below it. Any dismissal, by the animation or otherwise,
 * ends in the caller's onDismiss action. The binding is created in onCreateView, and initView
 * reads it, so initView must run after the view is inflated.
 */
package com.draratia.ui.dialog.water

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.ad.AdControl
import com.draratia.databinding.DialogWaterDrinkingBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.water.WaterResultAction
import app.storage.ViewUtils
import poly.ad.core.NativeType
import app.ui.utils.setImmersiveMode

class WaterDrinkingDialog(val onDismiss: WaterResultAction) :
    BaseDialogFragment() {

    lateinit var mViewBind: DialogWaterDrinkingBinding

    override fun initView(view: View) {
        val binding = mViewBind
        EventReport.reportEventName("Sum_DrinkingHome_Show")
        ViewUtils.setNavigationBarMargin(binding.viewAd.root)

        // The dialog closes itself when the animation finishes, and that dismissal reaches
        // onDismiss and then the caller's callback.
        binding.lvWaterBall.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
        // The ad container is visible only once a native ad loads and is hidden on failure, so no
        // empty space is left.
        AdControl.showNative(
            binding.viewAd.rlAd,
            NativeType.Native1,
            "Water_Drinking",
            { binding.viewAd.root.visibility = View.VISIBLE },
            { binding.viewAd.root.visibility = View.GONE })
    }

    /**
     * The window is made immersive right after the base class builds the dialog, before it is
     * shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        createdDialog.window?.let {
            it.setImmersiveMode(true)
        }
        return createdDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBind = DialogWaterDrinkingBinding.inflate(layoutInflater)
        return mViewBind.root
    }


    /**
     * The base class is called first, so the caller's action runs only after the fragment's own
     * dismissal handling has finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
