/*
 * Single click handler for the widget screen, chosen by mode. Mode 0 stores the chosen widget
 * type, mode 1 logs a back event and finishes, and any other mode handles the add button. Adding a
 * VIP-only type without an active VIP opens the subscribe page. Otherwise the launcher is asked to
 * pin the widget, or a guide dialog appears where the brand is excluded or pinning is unsupported.
 * Returns Unit.
 */
package app.widget.actions

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.appwidget.ui.AppWidgetGuideDialog
import com.draratia.appwidget.ui.AppWidgetSuccessActivity
import com.draratia.model.Source
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import device.DeviceUtils

class AppWidgetClickListener(val activity: AppWidgetActivity, val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // The argument is cast to a nullable widget type, so null clears the selection and
                // any other type throws ClassCastException.
                activity.widgetType = p1 as AppWidgetHelper.WidgetType?
            }
            1 -> {
                EventReport.reportEventName("Widget_Guide_Back_Click")
                activity.finish()
            }
            else -> {
                EventReport.reportEventName("Widget_Guide_Add_Click")
                val type = activity.widgetType
                // With no type chosen, the VIP check is skipped. The pin branch then requests
                // nothing, while the guide dialog still shows.
                if (type != null && type.isVipOnly && !UserCenter.isVipActive()) {
                    (StepApp.flavor as TabUiHelper).openSubscribe(activity, Source.Other)
                } else {
                    // Pinning is not used on vivo, xiaomi and redmi devices; they get the guide instead
                    val pinSupported = !DeviceUtils.getBrand().contains("vivo", false) &&
                        DeviceUtils.getBrand().let { brand ->
                            !brand.contains("xiaomi", false) && !brand.contains("redmi", false)
                        } &&
                        AppWidgetManager.getInstance(activity).isRequestPinAppWidgetSupported
                    // The brand checks are case-sensitive, so only lowercase brand strings match.
                    if (pinSupported) {
                        val widgetType = activity.widgetType
                        if (widgetType != null) {
                            val intent = Intent(activity, AppWidgetSuccessActivity::class.java)
                            intent.putExtra("WIDGET_POS", widgetType.pos)
                            intent.putExtra("WIDGET_ADD", true)
                            // After pinning, this intent opens the success screen with the
                            // widget's position and an add flag. FLAG_UPDATE_CURRENT replaces the
                            // extras of an earlier matching intent.
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            val clazz = widgetType.clazz
                            AppWidgetManager.getInstance(activity).requestPinAppWidget(ComponentName(activity, clazz), null, pendingIntent)
                        }
                    } else {
                        val dialog: BaseBottomSheetDialogFragment = AppWidgetGuideDialog()
                        dialog.showDialog(activity.supportFragmentManager)
                    }
                }
            }
        }
        return Unit
    }
}
