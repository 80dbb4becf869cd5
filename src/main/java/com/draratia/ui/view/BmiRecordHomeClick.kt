/*
 * Click handler for a BMIRecordHomeView: kind 0 goes to the BMI history list once
 * AppPrefs.isCalculated is set and to the calculator before that, while any other kind always
 * opens the calculator.
 */
package com.draratia.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMIHistoryListActivity
import app.prefs.AppPrefs

class BmiRecordHomeClick(private val context: Context, private val view: BMIRecordHomeView, private val kind: Int) : (View) -> Unit {
    override fun invoke(view_: View) {
        when(kind){
            0 -> {
                if (AppPrefs.isCalculated) {
                    context.startActivity(Intent(context, BMIHistoryListActivity::class.java))
                } else {
                    BMICalculateActivity.start(context, 0)
                }
                // The view's listener, if set, runs after the screen is started, and both branches
                // do this.
                view.listener?.invoke()
            }
            else -> {
                BMICalculateActivity.start(context, 0)
                view.listener?.invoke()
            }
        }
    }
}
