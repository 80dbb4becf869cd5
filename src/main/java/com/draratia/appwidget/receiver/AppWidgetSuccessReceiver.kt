/*
 * Handles the "android.appwidget.action.ADD_SUCCESS" broadcast. It posts a WidgetAddSuccessEvent
 * on the application-scoped event bus, keyed by the event's class name, and then reports an
 * analytics event carrying the widget style.
 */
package com.draratia.appwidget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.events.WidgetAddSuccessEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.report.EventReport

class AppWidgetSuccessReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action makes the receiver do nothing.
        if (intent?.action == "android.appwidget.action.ADD_SUCCESS") {
            val event = WidgetAddSuccessEvent()
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(event, WidgetAddSuccessEvent::class.java.name)
            // WIDGET_POS falls back to 1, so a broadcast without that extra reports Style "1".
            val widgetStyle = intent.getIntExtra("WIDGET_POS", 1)
            EventReport.reportEventWithPairs("Widget_AddSuccess_Change_Success", Pair("Style",widgetStyle.toString()))
        }
    }

}
