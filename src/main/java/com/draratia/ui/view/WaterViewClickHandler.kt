package com.draratia.ui.view

import android.view.View
import app.events.WaterCardEvent
import app.prefs.AppPrefs

/**
 * Handlers of [HomeWaterView], selected by [type].
 *
 * type 0: click on the water card.
 *   Executes:
 *     AppPrefs.markUsedWater()
 *     drinkResultLauncher.launch("")
 *
 * other: receives an [WaterCardEvent] event.
 */
class WaterViewClickHandler(private val type: Int, private val waterView: HomeWaterView) : (Any) -> Unit {
    /**
     * Type 1 only casts the event. It throws if the event is not an WaterCardEvent.
     */
    override fun invoke(p1 : Any) {
        when (type) {
            // Same sequence as the water report click: mark water as used, then launch.
            0 -> {
                p1 as View
                AppPrefs.markUsedWater()
                waterView.drinkResultLauncher?.launch("")
            }
            else -> {
                // The event needs no handling here
                p1 as WaterCardEvent
            }
        }
    }

}
