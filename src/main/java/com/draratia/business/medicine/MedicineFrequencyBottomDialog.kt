/*
 * Bottom sheet for picking one of four medication frequencies. Each option reports its value
 * through onSel and then dismisses the sheet. The frequency passed in is shown highlighted: every
 * option is first painted with the t1 color, then the current one is repainted with c5. The dialog
 * keeps no selection of its own. The caller must apply the chosen value in onSel.
 */
package com.draratia.business.medicine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogMedicineFrequencyBinding
import com.draratia.db.entity.Frequency
import app.AppContext

class MedicineFrequencyBottomDialog(
    private val curFrequency: Frequency,
    val onSel: (Frequency) -> Unit
) : BaseBottomSheetDialogFragment() {
    private lateinit var mViewBind: DialogMedicineFrequencyBinding
    val onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = DialogMedicineFrequencyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(view: View) {
        // Each option sends its value before dismissing, so the caller receives it even though the
        // sheet closes right after.
        mViewBind.tvEveryDay.setOnClickListener { onSel(Frequency.EVERY_DAY);dismiss() }
        mViewBind.tvInterval.setOnClickListener { onSel(Frequency.INTERVAL);dismiss() }
        mViewBind.tvWorkday.setOnClickListener { onSel(Frequency.WORKDAY);dismiss() }
        mViewBind.tvWeekend.setOnClickListener { onSel(Frequency.WEEKEND);dismiss() }

        val colorT = ContextCompat.getColor(AppContext.get(), R.color.t1)
        val colorC = ContextCompat.getColor(AppContext.get(), R.color.c5)

        mViewBind.tvEveryDay.setTextColor(colorT)
        mViewBind.tvInterval.setTextColor(colorT)
        mViewBind.tvWorkday.setTextColor(colorT)
        mViewBind.tvWeekend.setTextColor(colorT)
        when(curFrequency){
            Frequency.EVERY_DAY-> mViewBind.tvEveryDay.setTextColor(colorC)
            Frequency.INTERVAL-> mViewBind.tvInterval.setTextColor(colorC)
            Frequency.WORKDAY-> mViewBind.tvWorkday.setTextColor(colorC)
            Frequency.WEEKEND-> mViewBind.tvWeekend.setTextColor(colorC)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
