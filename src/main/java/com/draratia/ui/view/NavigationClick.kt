package com.draratia.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMIHistoryListActivity
import com.draratia.ui.activity.water.BaseWaterActivity

/**
 * Click handler that picks its destination by kind: 0 opens the BMI history list, 1 the BMI
 * calculator, and 2 or any other value the water screen with source Home.
 */
class NavigationClick(private val context: Context, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> context.startActivity(Intent(context, BMIHistoryListActivity::class.java))
            1 -> BMICalculateActivity.start(context)
            // These branches cast context, so it must be an AppCompatActivity or the click throws
            // ClassCastException.
            2 -> BaseWaterActivity.Companion.start(context as AppCompatActivity, BaseWaterActivity.Companion.Source.Home)
            else -> BaseWaterActivity.Companion.start(context as AppCompatActivity, BaseWaterActivity.Companion.Source.Home)
        }
    }
}
