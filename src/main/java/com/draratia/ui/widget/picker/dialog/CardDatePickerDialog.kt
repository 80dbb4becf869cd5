/*
 * Presents a bottom-sheet dialog from the time-picker layout. onCreate sets the content view,
 * makes the sheet container transparent and looks up the header, button, picker and divider views,
 * keeping the divider and border views in public fields. It then makes the sheet's
 * BottomSheetBehavior hideable, and onStart expands that behavior. The companion builder hands out
 * a fresh CardDatePickerBuilder bound to the given context.
 */
package com.draratia.ui.widget.picker.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.widget.picker.DateTimePicker

import datepicker.CardDatePickerBuilder

open class CardDatePickerDialog protected constructor(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Set in onCreate and null before that, so the safe call in onStart does nothing until then.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Every click dismisses the dialog; the when has no branch that acts on the view id.
     */
    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            else -> {
            }
        }
        dismiss()
    }

    /**
     * These stay null until onCreate looks them up by id.
     */
    var dividerTop: View? = null
    var dividerBottom: View? = null
    var dialogSelectBorder: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dt_dialog_time_picker)
        super.onCreate(savedInstanceState)
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The non-null assertion throws if the dialog's container has no view with that id.
        bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
        val dialogCancel = findViewById<TextView>(R.id.dialog_cancel)
        val dialogSubmit = findViewById<TextView>(R.id.dialog_submit)
        val dateTimePicker = findViewById<DateTimePicker>(R.id.dateTimePicker)
        val mTitle = findViewById<TextView>(R.id.tv_title)
        val btnToday = findViewById<TextView>(R.id.btn_today)
        val tvChooseDate = findViewById<TextView>(R.id.tv_choose_date)
        val tvGoBack = findViewById<TextView>(R.id.tv_go_back)
        val linearNow = findViewById<LinearLayout>(R.id.linear_now)
        val linearBg = findViewById<LinearLayout>(R.id.linear_bg)
        dividerTop = findViewById(R.id.divider_top)
        dividerBottom = findViewById(R.id.divider_bottom)
        dialogSelectBorder = findViewById(R.id.dialog_select_border)
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.isHideable = true
        // No picker configuration is available here, so this always throws.
        val config = (null as CardDatePickerBuilder?)!!
    }

    override fun onStart() {
        super.onStart()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun builder(context: Context): CardDatePickerBuilder {
            // The lazy value is read at once, so each call creates a new builder.
            return lazy {
                CardDatePickerBuilder().apply {
                    this.context = context
                }
            }.value
        }
    }
}
