/*
 * Draws a compact widget with only today's step count and a title, and opens SplashActivity tagged
 * as widget type 3 when tapped. onUpdate and the STEP_UPDATE broadcast both funnel into the
 * companion's updateViews, which reads the step count fresh on each call. onEnabled calls
 * WidgetInstallChecker.markAddOver; the other callbacks only log.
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
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import widget.WidgetInstallChecker

class AppWidget3 : AppWidgetProvider() {

    /**
     * Null ids are logged as size 0 and forwarded unchanged, which makes updateViews update all
     * AppWidget3 instances.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        TextHelpers.logNumber("AppWidget====================AppWidget3.onUpdate===appWidgetIds:",null,appWidgetIds?.size?:0,Log.ASSERT,false)
        updateViews(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Runs when the first AppWidget3 instance is placed, not for each later one.
     */
    override fun onEnabled(context: Context?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget3.onEnabled",null,false)
        WidgetInstallChecker.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget3.onDisabled",null,false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget3.onDeleted",null,false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget3.onRestored",null,false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base call handles the standard widget actions; STEP_UPDATE is not among them, so it
        // is tested here afterward.
        super.onReceive(context, intent)
        StringFormatter.log("AppWidget====================AppWidget3.onReceive===action：",intent.action,false,7,null)

        // Step update broadcast: refresh every instance of this widget
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            var appWidgetManager = AppWidgetManager.getInstance(context)
            updateViews(context, appWidgetManager, null)
        }

    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget3.onAppWidgetOptionsChanged",null,false)
    }

    /**
     * A fresh RemoteViews is built on every call, because updateAppWidget replaces the widget's
     * whole view state. No progress, icon or distance is set for this layout.
     */
    companion object {
        @JvmStatic
        fun updateViews(
            context: Context,
            manager: AppWidgetManager,
            appWidgetIds: IntArray?)
        {
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_3)
            val todaySteps = StepCountControl.control.getTodaySteps()

            views.setTextViewText(R.id.tv_steps, todaySteps.toString())
            views.setTextViewText(R.id.tv_title, context.resources.getString(R.string.FunSteps_Home_Step))

            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("key_push_from","Widget")
            intent.putExtra("key_widget_type",3)
            // Request code 3 keeps this tap intent separate from the other widgets', whose intents
            // differ only in extras.
            val pendingIntent = PendingIntent.getActivity(context, 3, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            // Null ids go through the ComponentName form, which reaches every AppWidget3 instance.
            // Given ids reach only those instances.
            if (appWidgetIds != null) {
                manager.updateAppWidget(appWidgetIds, views)
            } else {
                val provider = ComponentName(context, AppWidget3::class.java)
                manager.updateAppWidget(provider, views)
            }
        }
    }
}
