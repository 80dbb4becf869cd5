/*
 * Handles taps on the two city rows of LocationChooseDialog: kind 0 acts on city1 and any other
 * kind on city2. Each tap posts a CitySelectEvent on the application-scoped EventBusCore, keyed by
 * the event class name. It then marks the tapped row selected, waits, and dismisses the dialog.
 */
package com.draratia.ui.activity.weather.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import events.CitySelectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CityItemClickListener(
    val dialog: LocationChooseDialog,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(t: Any) {
        when (kind) {
            0 -> {
                t as View
                dialog.lifecycleScope.launch(Dispatchers.Main) {
                    // Notify selected
                    dialog.city1?.let {
                        val event = CitySelectEvent(it)
                        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                        eventBus.postEvent(event, CitySelectEvent::class.java.name)
                    }

                    // Update view and then dismiss dialog
                    LocationChooseDialog.updateSelection(dialog, Location_Index.INDEX_CITY_FIRST)
                    // The 300 ms pause keeps the new selection visible before the dialog closes;
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws once
                    // state is saved.
                    delay(300)
                    dialog.dismissAllowingStateLoss()
                }
            }
            else -> {
                t as View
                dialog.lifecycleScope.launch(Dispatchers.Main) {
                    // Notify selected
                    dialog.city2?.let {
                        val event = CitySelectEvent(it)
                        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                        eventBus.postEvent(event, CitySelectEvent::class.java.name)
                    }

                    // Update view and then dismiss dialog
                    LocationChooseDialog.updateSelection(dialog, Location_Index.INDEX_CITY_SECOND)
                    delay(300)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
