/*
 * Builds a hint dialog whose root, close, continue and restart views share one listener class. The
 * views are told apart by indexes 0 to 3, and each listener holds this dialog so it can reach the
 * three click callbacks. The binding lives from onCreateView to onDestroyView.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.Fitness3WHintClickListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogFitness3wBinding

class Fitness3WHintDialog(
    @JvmField val onFirstClickCallback: (() -> Unit)? = null,
    @JvmField val onSecondClickCallback: (() -> Unit)? = null,
    @JvmField val onThirdClickCallback: (() -> Unit)? = null
) : BaseDialogFragment() {
    var binding: DialogFitness3wBinding? = null
    
    override fun initView(view: View) {
        binding?.apply {
            // The root gets index 0, so a tap on the layout outside the child views is also routed
            // to the listener.
            root.setOnClickListener(Fitness3WHintClickListener(this@Fitness3WHintDialog, 0))
            ivClose.setOnClickListener(Fitness3WHintClickListener(this@Fitness3WHintDialog, 1))
            tvContinue.setOnClickListener(Fitness3WHintClickListener(this@Fitness3WHintDialog, 2))
            tvRestart.setOnClickListener(Fitness3WHintClickListener(this@Fitness3WHintDialog, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitness3wBinding.inflate(inflater,container, false)
        // Non-null here because it was assigned on the previous line.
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
