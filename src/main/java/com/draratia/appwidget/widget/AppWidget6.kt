/*
 * Renders a home-screen widget with today's step count, goal progress, distance and calories, all
 * computed synchronously from StepCountControl and AppPrefs, with no database access. The system's
 * onUpdate and the custom STEP_UPDATE broadcast both lead into refreshWidget. onUpdate passes the
 * widget IDs to redraw, while the broadcast passes null so every instance is updated through its
 * ComponentName. The other lifecycle callbacks only log, except onEnabled.
 */
package com.draratia.appwidget.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.calc.StepMetrics
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import widget.WidgetInstallChecker
import kotlin.math.roundToInt
import app.prefs.AppPrefs
import com.facebook.appevents.UnitConversion
class AppWidget6 : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int,
                                           newOptions: Bundle?) {
        LogUtil.e("AppWidget====================AppWidget6.onAppWidgetOptionsChanged")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.e("AppWidget====================AppWidget6.onDeleted")
    }

    override fun onDisabled(context: Context?) {
        LogUtil.e("AppWidget====================AppWidget6.onDisabled")
    }

    override fun onEnabled(context: Context?) {
        LogUtil.e("AppWidget====================AppWidget6.onEnabled")
        // The framework calls onEnabled when the first instance of this provider is placed, so
        // WidgetInstallChecker is told that a widget was added.
        WidgetInstallChecker.markAddOver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive dispatches the standard widget broadcasts to the callbacks, so only the
        // custom step action is handled below.
        super.onReceive(context, intent)
        LogUtil.e("AppWidget====================AppWidget6.onReceive===action：${intent.action}")
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            refreshWidget(context, appWidgetManager, null)
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        LogUtil.e("AppWidget====================AppWidget6.onRestored")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    ) {
        LogUtil.e("AppWidget====================AppWidget6.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}")
        refreshWidget(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        private fun refreshWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?,
        ) {
            // A fresh RemoteViews is built on each refresh, and updateAppWidget replaces the whole
            // layout, so every view must be set here.
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_6)
            val current = StepCountControl.control.getTodaySteps()
            views.setTextViewText(R.id.tv_title, context.resources.getString(R.string.FunSteps_Home_Step))
            views.setTextViewText(R.id.tv_steps, current.toString())
            val steps = current.toFloat()
            // The percentage is computed inline and capped. For example, 7,500 steps with a target
            // of 10,000 gives 75, while 12,000 steps gives 120, which is cut to 100.
            views.setProgressBar(R.id.pro_per, 100, (steps / AppPrefs.targetSteps * 100).roundToInt().coerceAtMost(100), false)
            // The kilometre figure from stepsToKm is passed to convertDistance along with
            // AppPrefs.company and 2, and the result's toString is shown.
            views.setTextViewText(R.id.tv_km, UnitConversion.convertDistance(0, StepMetrics.stepsToKm(steps), AppPrefs.company, 2).toString())
            views.setTextViewText(R.id.tv_km_unit, AppPrefs.getMotionLabelC())
            // The distance and calorie bars both show the step-goal percentage, not progress
            // toward a separate distance or calorie target.
            views.setProgressBar(R.id.pro_per_km, 100, StepMetrics.percentOf(current, AppPrefs.targetSteps).toInt(), false)
            views.setTextViewText(R.id.tv_kcal, StepMetrics.calorieBurn(steps.toFloat()).toString())
            views.setProgressBar(R.id.pro_per_kcal, 100, StepMetrics.percentOf(current, AppPrefs.targetSteps).toInt(), false)

            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("key_push_from", "Widget")
                putExtra("key_widget_type", 6)
            }
            // Request code 6 keeps this PendingIntent apart from AppWidget5's, which uses 5.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
            val pendingIntent =
                PendingIntent.getActivity(context, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            // Null IDs come from the STEP_UPDATE broadcast and mean every placed AppWidget6 is
            // updated.
            if (appWidgetIds != null) {
                appWidgetManager.updateAppWidget(appWidgetIds, views)
            } else {
                val componentName = ComponentName(context, AppWidget6::class.java)
                appWidgetManager.updateAppWidget(componentName, views)
            }
        }
    }
}
