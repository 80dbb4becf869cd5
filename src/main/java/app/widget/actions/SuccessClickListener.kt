/*
 * Click and callback handler for the success screen, chosen by mode. Mode 0 shows the unsupported
 * widgets and enables the add button from the result. Modes 1 and 4 or higher store the chosen
 * widget type. Mode 2 logs back and goes through an interstitial. Mode 3 asks the launcher to pin
 * the chosen widget, unless a VIP-only type needs a subscription first.
 */
package app.widget.actions

import app.dispatch2.ActionRunner
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.appwidget.receiver.AppWidgetSuccessReceiver
import com.draratia.appwidget.ui.AppWidgetSuccessActivity
import com.draratia.model.Source
import com.draratia.network.UserCenter
import com.draratia.report.EventReport

class SuccessClickListener(val activity: AppWidgetSuccessActivity, val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // The mode-4 listener passed here falls into the else branch, so a pick in that
                // list also sets widgetType.
                val selected = activity.mViewBind.widgetView.showUnsupportedWidgets(SuccessClickListener(activity, 4))
                activity.mViewBind.addTextView.isEnabled = selected
            }
            1 -> {
                // The cast allows null, which clears the choice.
                activity.widgetType = p1 as AppWidgetHelper.WidgetType?
            }
            2 -> {
                EventReport.reportEventName("Widget_AddSuccess_Back_Click")
                // Back goes through the interstitial under this key instead of finishing directly.
                com.draratia.ad.AdControl.showInterstitial(activity, { ActionRunner(activity, 27).invoke() }, "Widget_AddSuccess_Back", false)
            }
            3 -> {
                EventReport.reportEventName("Widget_AddSuccess_Add_Click")
                val type = activity.widgetType
                if (type != null && type.isVipOnly && !UserCenter.isVipActive()) {
                    (StepApp.flavor as TabUiHelper).openSubscribe(activity, Source.Other)
                } else {
                    val widgetType = activity.widgetType
                    // With no type chosen, nothing is requested.
                    if (widgetType != null) {
                        val intent = Intent(activity, AppWidgetSuccessReceiver::class.java)
                        intent.setAction("android.appwidget.action.ADD_SUCCESS")
                        intent.putExtra("WIDGET_POS", widgetType.pos)
                        // The pin result comes back as a broadcast carrying the ADD_SUCCESS action
                        // and the widget position, not as the activity intent used on the widget
                        // screen.
                        val broadcast: PendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val clazz = widgetType.clazz
                        AppWidgetManager.getInstance(activity).requestPinAppWidget(ComponentName(activity, clazz), null, broadcast)
                    }
                }
            }
            else -> {
                activity.widgetType = p1 as AppWidgetHelper.WidgetType?
            }
        }
        return Unit
    }
}
