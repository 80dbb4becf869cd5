/*
 * Presents a dialog whose root, close, continue and restart views all use one listener class. An
 * index from 0 to 3 names the view, and the dialog is passed in so the listener can reach the
 * three callbacks.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.FitnessOverClickListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogFitnessOverBinding

class FitnessOverDialog(
    @JvmField val onFirstClickCallback: (() -> Unit)? = null,
    @JvmField val onSecondClickCallback: (() -> Unit)? = null,
    @JvmField val onThirdClickCallback: (() -> Unit)? = null
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so initView attaches nothing
     * if called without a live view.
     */
    var binding: DialogFitnessOverBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            // Index 0 covers taps on the root layout itself, outside the other three views.
            root.setOnClickListener(FitnessOverClickListener(this@FitnessOverDialog, 0))
            closeButton.setOnClickListener(FitnessOverClickListener(this@FitnessOverDialog, 1))
            continueText.setOnClickListener(FitnessOverClickListener(this@FitnessOverDialog, 2))
            restartText.setOnClickListener(FitnessOverClickListener(this@FitnessOverDialog, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitnessOverBinding.inflate(inflater,container, false)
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
