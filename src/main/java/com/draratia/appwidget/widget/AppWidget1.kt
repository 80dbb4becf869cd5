/*
 * Draws a home-screen widget showing today's step count, a title, a level icon and a goal progress
 * bar, and opens SplashActivity when tapped. Both refresh paths end in the companion's
 * updateViews: the framework's onUpdate, and the STEP_UPDATE broadcast caught in onReceive.
 * updateViews reads steps from StepCountControl and the target from AppPrefs on every call and
 * caches nothing between calls. Apart from onEnabled, which also calls
 * WidgetInstallChecker.markAddOver, the remaining callbacks only log.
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
import app.calc.StepMetrics
import app.prefs.AppPrefs
import widget.WidgetInstallChecker

class AppWidget1 : AppWidgetProvider(){

    /**
     * A null id array is logged as size 0 and passed on as null, so updateViews then updates every
     * instance of this provider instead of a chosen set.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        TextHelpers.logNumber("AppWidget====================AppWidget1.onUpdate===appWidgetIds:",null,appWidgetIds?.size?:0,Log.ASSERT,false)
        updateViews(context, appWidgetManager, appWidgetIds)
    }

    /**
     * The framework calls this when the first instance of this provider is placed, so markAddOver
     * runs again only after all instances were removed and one is added anew.
     */
    override fun onEnabled(context: Context?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget1.onEnabled",null,false)
        WidgetInstallChecker.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget1.onDisabled",null,false)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget1.onDeleted",null,false)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget1.onRestored",null,false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base call routes the standard widget actions to onUpdate and the other callbacks.
        // The step action is not one of them, so it has to be matched here after the base call.
        super.onReceive(context, intent)
        StringFormatter.log("AppWidget====================AppWidget1.onReceive===action：",intent.action,false,7,null)
        // Step update broadcast: refresh every instance of this widget
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            var appWidgetManager = AppWidgetManager.getInstance(context)

            updateViews(context, appWidgetManager, null)
        }

    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?) {
        LogUtil.log(Log.ASSERT,"AppWidget====================AppWidget1.onAppWidgetOptionsChanged", null,false)
    }




    companion object {
        /**
         * updateAppWidget replaces the whole view state of the targeted widgets, so each call
         * builds a fresh RemoteViews and sets every field, even ones that have not changed.
         */
        @JvmStatic
        fun updateViews(
            context: Context,
            manager: AppWidgetManager,
            appWidgetIds: IntArray?)
        {
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_1)

            val todaySteps = StepCountControl.control.getTodaySteps()
            views.setTextViewText(R.id.tv_title, context.resources.getString(R.string.FunSteps_Home_Step))
            views.setTextViewText(R.id.tv_steps, todaySteps.toString())
            views.setImageViewResource(R.id.iv_icon, StepMetrics.levelIconRes(todaySteps,AppPrefs.targetSteps))


            // The percentage is scaled by 75/100 against a maximum of 100. A floating-point result
            // of 80, for example, gives 80 / 100 * 75 = 60.0, drawn as 60 of 100.
            views.setProgressBar(R.id.pro_per, 100, (StepMetrics.percentOf(todaySteps,AppPrefs.targetSteps) / 100 *75).toInt(), false)




            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("key_push_from","Widget")
            intent.putExtra("key_widget_type",1)
            // Request code 1 keeps this PendingIntent apart from the other widgets' ones. Their
            // intents differ only in extras, which do not count when PendingIntents are matched,
            // so a shared code would let FLAG_UPDATE_CURRENT overwrite one widget's extras with
            // another's.
            val pendingIntent = PendingIntent.getActivity(context, 1, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.root, pendingIntent)



            // With explicit ids only those instances change. With null, the ComponentName form
            // updates every instance of AppWidget1 at once.
            if (appWidgetIds != null) {
                manager.updateAppWidget(appWidgetIds, views)
            } else {
                val provider = ComponentName(context, AppWidget1::class.java)
                manager.updateAppWidget(provider, views)
            }
        }
    }
}
