package com.draratia.ui.view

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.storage.DateUtils
import com.draratia.ui.dialog.EditStepDialog

/**
 * The home card's step editing: the step dialog asks for one hour of today and its steps, and
 * [onSave] gets the hour (0 to 23) and the steps entered.
 */
class StepGoalDialog(private val onSave: (hour: Int, steps: Int) -> Unit) {

    fun show(context: Context, cancelable: Boolean) {
        val dialog = EditStepDialog { steps, dateIso ->
            onSave(DateUtils.getHourOfDay(DateUtils.parseTimestamp(dateIso, "yyyy-MM-dd'T'HH:mm:ss")), steps)
        }
        dialog.isCancelable = cancelable
        dialog.showDialog((context as FragmentActivity).supportFragmentManager)
    }
}
