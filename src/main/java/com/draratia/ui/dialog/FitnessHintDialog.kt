/*
 * Shows a hint dialog that wires its root, close, continue and last views to one listener class
 * with indexes 0 to 3. It passes itself so the listener can reach the two stored callbacks.
 * Dismissal runs onDismissCallback after the base handling.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.ActionCallback
import app.dialog.callback.FitnessHintClickListener
import app.push.listeners.ClickAction
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogFitnessHintBinding

class FitnessHintDialog(
    onFirstClickCallback: ActionCallback? = null,
    onSecondClickCallback: ClickAction? = null
) : BaseDialogFragment() {
    /**
     * The constructor takes ActionCallback and ClickAction values and stores them as plain
     * function types. This requires each of those types to be usable as () -> Unit.
     */
    @JvmField val onFirstClickCallback: (() -> Unit)? = onFirstClickCallback
    @JvmField val onSecondClickCallback: (() -> Unit)? = onSecondClickCallback

    var binding: DialogFitnessHintBinding? = null
    
    val onDismissCallback: (() -> Unit)? = null
    
    override fun initView(view: View) {
        binding?.apply {
            root.setOnClickListener(FitnessHintClickListener(this@FitnessHintDialog, 0))
            closeButton.setOnClickListener(FitnessHintClickListener(this@FitnessHintDialog, 1))
            continueText.setOnClickListener(FitnessHintClickListener(this@FitnessHintDialog, 2))
            lastText.setOnClickListener(FitnessHintClickListener(this@FitnessHintDialog, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFitnessHintBinding.inflate(inflater, container,false)
        // Non-null because it was set on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
