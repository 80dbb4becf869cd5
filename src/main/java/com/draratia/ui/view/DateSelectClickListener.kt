/*
 * Opens a time picker seeded with selectedTime when the view is clicked. beforeShow always runs
 * before the dialog is built, and the picked value goes to a ClickDispatcher built with code 10,
 * onDateSelected and the binding.
 */
package com.draratia.ui.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.databinding.LayoutMeasureAttrBinding
import com.draratia.db.entity.ClickDispatcher
import com.draratia.ui.dialog.DateSelectDialog

class DateSelectClickListener(
    private val beforeShow: () -> Unit,
    private val selectedTime: Long,
    private val view: MeasureAttrView,
    private val onDateSelected: (date: Long) -> Unit,
    private val binding: LayoutMeasureAttrBinding
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        val mView = view
        beforeShow()
        DateSelectDialog(
            selectedTime,
            DateSelectDialog.ShowType.Time,
            ClickDispatcher(10, onDateSelected, binding)
        ).showDialog((mView.context as AppCompatActivity).supportFragmentManager)
    }
}
