package com.draratia.ui.view

import android.view.View
import app.prefs.AppPrefs

/**
 * Handlers selected by [type].
 *
 * type 0: click on a [HomeStepTopView]; invokes its callback if set.
 * type 1: passes an Int value on to the target function.
 * other:  click on a [WeekWaterReportView]; marks water as used and launches its drink launcher.
 */
class ActionClickHandler(private val type: Int, private val target:Any) : (Any) -> Unit {
    /**
     * The casts on o only check the argument type. A wrong type throws ClassCastException.
     */
    override fun invoke(o : Any) {
        when (type) {
            0 -> {
                o as View
                (target as com.draratia.ui.view.HomeStepTopView).callback?.invoke()
            }
            1 ->{
                // Unchecked cast: target must be an (Int) -> Unit for type 1.
                o as Int
                (target as (Int) -> Unit).invoke(o)
            }
            else -> {
                o as View

                // Water is marked as used before the drink launcher starts.
                AppPrefs.markUsedWater()
                (target as com.draratia.ui.view.WeekWaterReportView).drinkLauncher.launch("")
            }
        }
    }


}
