/*
 * Renders a widget that shows today's step count, progress toward the daily step target, a level
 * icon and a completed label, and opens SplashActivity when tapped. Host updates and the app's
 * STEP_UPDATE broadcast both call refreshWidget. refreshWidget builds all views at once and always
 * pushes a full update, so this widget has no partial path.
 */
package com.draratia.appwidget.widget

import android.util.Log
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.credentials.provider.StringFormatter
import androidx.credentials.provider.TextHelpers
import app.calc.StepMetrics
import app.prefs.AppPrefs
import widget.WidgetInstallChecker
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity

class AppWidget8 : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        TextHelpers.logNumber("AppWidget====================AppWidget8.onUpdate===appWidgetIds:", null, appWidgetIds?.size ?: 0, Log.ASSERT, false)
        // There may be multiple widgets active, so update all of them
        refreshWidget(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        // Enter relevant functionality for when the first widget is created
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget8.onEnabled", null, false)
        // onEnabled runs when the first instance of this provider is placed, so markAddOver is
        // reached each time the count of this widget goes from zero to one.
        var isFirstWidgetCreate = WidgetInstallChecker.isAddOver
        WidgetInstallChecker.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        // Enter relevant functionality for when the last widget is disabled
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget8.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget8.onAppWidgetOptionsChanged", null, false)
    }

    override fun onRestored(context: Context?, oldId: IntArray?, newId: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget8.onRestored", null, false)
    }

    //从AppWidget控件组件所在的host中删除AppWidget控件调用此方法
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget8.onDeleted", null, false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first keeps the standard widget actions routed to the callbacks above;
        // only STEP_UPDATE is handled here.
        super.onReceive(context, intent)
        StringFormatter.log("AppWidget====================AppWidget8.onReceive===action：", intent.action, false, 7, null)
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val widgetManager = AppWidgetManager.getInstance(context)
            // Every STEP_UPDATE rebuilds the whole layout, including the localized title and label
            // strings.
            refreshWidget(context, widgetManager, null)
        }
    }

    companion object {
        /**
         * Null appWidgetIds updates every AppWidget8 instance through its ComponentName; otherwise
         * only the given ids are updated.
         */
        fun refreshWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_8)
            // Steps are read once and reused for the text, the percentage and the icon, so all
            // three agree within one update.
            val steps = StepCountControl.control.getTodaySteps()
            val percent = StepMetrics.percentOf(steps, AppPrefs.targetSteps)
            views.setTextViewText(
                R.id.tv_steps,
                steps.toString()
            )
            views.setTextViewText(
                R.id.tv_title,
                context.resources.getString(R.string.FunSteps_Home_Step)
            )
            views.setTextViewText(
                R.id.tv_over,
                context.resources.getString(R.string.FunSteps_Water_Completeed)
            )
            // The bar shows percent cut to an Int against a max of 100, while the label prints
            // percent as it is, so the text and the bar can differ if percentOf returns a
            // fractional value.
            views.setProgressBar(R.id.pro_per, 100, percent.toInt(), false)
            views.setTextViewText(R.id.tv_per, "${percent}%")
            views.setImageViewResource(
                R.id.iv_icon,
                StepMetrics.levelIconRes(steps, AppPrefs.targetSteps)
            )

            //点击事件
            val intentClick = Intent(context, SplashActivity::class.java)
            intentClick.putExtra("key_push_from", "Widget")
            intentClick.putExtra("key_widget_type", 8)
            // Request code 8 keeps this PendingIntent apart from the other widgets' ones; with
            // FLAG_UPDATE_CURRENT, a shared code would let their extras overwrite each other.
            val pendingIntent = PendingIntent.getActivity(
                context, 8, intentClick,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            // Instruct the widget manager to update the widget
            if (appWidgetIds != null)
                // A full update replaces the whole layout on the given ids with these views.
                appWidgetManager.updateAppWidget(appWidgetIds, views)
            else
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget8::class.java), views)
        }
    }
}
