/*
 * Handles the save tap of the target-steps dialog. A positive whole number typed into the visible
 * edit field replaces dialog.targetSteps. The value is then written to AppPrefs, persisted on an
 * IO coroutine through saveTargetSteps, and passed to the dialog's callback after dismiss.
 */
package com.draratia.ui.dialog

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.DialogTargetStepsBinding
import com.draratia.report.EventReport
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import kotlinx.coroutines.Dispatchers

/**
 * Me-修改目标步数-保存按钮点击
 */
internal class TargetStepsSaveListener(
    private val binding: DialogTargetStepsBinding,
    private val dialog: TargetStepsDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.let {
            if (it.etEdit.isVisible) {
                // Empty or non-numeric text throws and is only printed, and zero or negative
                // numbers are skipped, so in both cases the previous targetSteps value is what
                // gets saved.
                try {
                    it.etEdit.text.toString().toInt().let { step ->
                        if (step > 0) {
                            dialog.targetSteps = step
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        AppPrefs.targetSteps = dialog.targetSteps
        dialog.lifecycleScope.launch(Dispatchers.IO) {
            dialog.saveTargetSteps()
        }
        dialog.dismiss()
        dialog.callback?.invoke(dialog.targetSteps)
        EventReport.reportEventName("Me_StepGoal_EditGoal_Save_Click")
    }
}
