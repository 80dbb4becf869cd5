/*
 * Presents a bottom-sheet dialog from the week-picker layout, with a transparent sheet container
 * whose BottomSheetBehavior is stored by onCreate and expanded by onStart. The companion builder
 * returns a new CardWeekPickerBuilder bound to the given context.
 */
package com.draratia.ui.widget.picker.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.healthapplines.android.stepcounter.R

import datepicker.CardWeekPickerBuilder

open class CardWeekPickerDialog protected constructor(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Assigned in onCreate; until then the safe call in onStart leaves the sheet state unchanged.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    override fun onClick(v: View) {
        // Dismisses before looking at the clicked view's id.
        dismiss()
        when (v.id) {
            // No picker configuration is available here, so submitting always throws.
            R.id.dialog_submit -> throw NullPointerException()
            else -> {
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dt_dialog_week_picker)
        super.onCreate(savedInstanceState)
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Made transparent so only the inflated layout's own background shows.
        bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
        behavior = BottomSheetBehavior.from(bottomSheet)
        // No picker configuration is available here, so this always throws.
        throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun builder(context: Context): CardWeekPickerBuilder {
            // Reading the lazy value immediately builds a fresh builder on each call.
            return lazy { CardWeekPickerBuilder().apply { this.context = context } }.value
        }
    }
}
