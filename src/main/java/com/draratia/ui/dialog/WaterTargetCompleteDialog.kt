/*
 * Congratulates the user on reaching the water goal. It shows targetWater together with the stored
 * cup capacity and cup count, both on the sheet and in a separate share layout. The share layout
 * is inflated lazily and never attached to the sheet. ClickActionLambda on tvShare receives this
 * dialog and its binding. Any dismissal runs the onDismiss lambda given to the constructor.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.callback.ClickActionLambda
import app.dialog.callback.WaterGoalDismissClick
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogWaterTargetCompleteBinding
import com.draratia.databinding.LayoutWaterTargetCompleteShareBinding
import com.draratia.report.EventReport
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener

class WaterTargetCompleteDialog(
    val targetWater: Int,
    val onDismiss: () -> Unit
) : BaseBottomSheetDialogFragment() {

    var binding: DialogWaterTargetCompleteBinding? = null

    /**
     * Inflated with no parent on first read, which happens in initView. It needs the fragment's
     * layoutInflater, so it must not be read before the fragment is attached.
     */
    val shareBinding: LayoutWaterTargetCompleteShareBinding by lazy {
        LayoutWaterTargetCompleteShareBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogWaterTargetCompleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.let { binding ->
            // Track show event
            EventReport.reportEventName("Sum_WaterGoalAchieveDialog_Show")

            // Set content
            binding.tvTotalWater.text = "${targetWater}ML"
            // With capacity 250 and 8 cups, the sheet reads 250ML and 8 followed by the App_Water7
            // text.
            binding.tvCapacity.text = "${AppPrefs.userWaterCapacity}${"ML"}"
            binding.tvCups.text = "${AppPrefs.userWaterCups}${getText(R.string.App_Water7)}"

            shareBinding.let {
                it.tvTotalWater.text = "${targetWater}ML"
                // The share copy shows the bare capacity number, without the ML suffix used on the
                // sheet.
                it.tvCapacity.text = AppPrefs.userWaterCapacity.toString()
                it.tvCups.text = "${AppPrefs.userWaterCups}${getText(R.string.App_Water7)}"
            }
            binding.tvShare.setDebouncedClickListener(ClickActionLambda(0, this, binding))

            // Setup buttons
            binding.ivClose.setDebouncedClickListener(WaterGoalDismissClick(this, 0))
            binding.tvNotNow.setDebouncedClickListener(WaterGoalDismissClick(this, 1))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss here names the constructor's function-typed property, not this method, so
        // calling invoke() runs the lambda and does not recurse.
        onDismiss.invoke()
    }

}
