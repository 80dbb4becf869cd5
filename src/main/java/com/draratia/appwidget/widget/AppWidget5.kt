/*
 * Renders a home-screen widget with today's step count, a level icon and seven daily progress bars
 * covering the last seven days. Two paths lead into refreshWidget: the system's onUpdate passes
 * the widget IDs to redraw, and the custom STEP_UPDATE broadcast passes null so every instance of
 * this provider is redrawn through its ComponentName. refreshWidget fills the live values at once,
 * then launches a coroutine that reads the week's rows from the walk table into a map keyed by
 * formatted date. It then switches to the main dispatcher to set the bars and push the views. The
 * other lifecycle callbacks only log, except onEnabled.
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
import com.draratia.db.SQLDatabase
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import app.storage.DateUtils
import widget.WidgetInstallChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.ui.AppDispatchers as AppScopes
import time.TimeUtils

class AppWidget5 : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        LogUtil.e("AppWidget====================AppWidget5.onAppWidgetOptionsChanged")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.e("AppWidget====================AppWidget5.onDeleted")
    }

    override fun onDisabled(context: Context?) {
        LogUtil.e("AppWidget====================AppWidget5.onDisabled")
    }

    override fun onEnabled(context: Context?) {
        LogUtil.e("AppWidget====================AppWidget5.onEnabled")
        // The framework calls onEnabled when the first instance of this provider is placed, so
        // WidgetInstallChecker is told that a widget was added.
        WidgetInstallChecker.markAddOver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted and the
        // other callbacks, so only the custom step action needs handling here.
        super.onReceive(context, intent)
        LogUtil.e("AppWidget====================AppWidget5.onReceive===action：${intent.action}")
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Null IDs make refreshWidget update every placed instance of AppWidget5 rather than a
            // chosen subset.
            refreshWidget(context, appWidgetManager, null)
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        LogUtil.e("AppWidget====================AppWidget5.onRestored")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    ) {
        LogUtil.e("AppWidget====================AppWidget5.onUpdate===appWidgetIds:${appWidgetIds?.size ?: 0}")
        // The system's IDs are passed through so only the instances it asked about are redrawn.
        refreshWidget(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        private fun refreshWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?,
        ) {
            // A fresh RemoteViews is built on each refresh, and updateAppWidget replaces the whole
            // layout, so every view the widget shows must be set in this method.
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_5)
            val current = StepCountControl.control.getTodaySteps()
            val level: Int = StepMetrics.levelIconRes(current, AppPrefs.targetSteps)
            views.setImageViewResource(R.id.iv_icon, level)
            views.setTextViewText(R.id.tv_steps, current.toString())
            views.setTextViewText(R.id.tv_title, context.resources.getString(R.string.FunSteps_Home_Step))
            // Each key is the timestamp minus n times 86,400,000 ms, for n from 0 to 6, formatted
            // with DATE_PATTERN. Row dates from the database must use the same format, or
            // containsKey below never matches.
            val currentTime = TimeUtils.currentMillis()
            // Progress percentage of the last seven days, keyed by formatted date; only today is known up front
            val mutableMap = hashMapOf(
                DateUtils.format(currentTime, DateUtils.DATE_PATTERN) to StepMetrics.percentOf(current, AppPrefs.targetSteps).toInt(),
                DateUtils.format(currentTime - 1 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
                DateUtils.format(currentTime - 2 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
                DateUtils.format(currentTime - 3 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
                DateUtils.format(currentTime - 4 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
                DateUtils.format(currentTime - 5 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
                DateUtils.format(currentTime - 6 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN) to 0,
            )

            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("key_push_from", "Widget")
                putExtra("key_widget_type", 5)
            }
            // Request code 5 keeps this PendingIntent apart from AppWidget6's, which uses 6.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
            val pendingIntent =
                PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            // The query window runs from the start of the day six days back to the end of today.
            // If today is the 10th, it covers the 4th through the 10th, the same seven dates as
            // the map keys.
            val startTime = DateUtils.startOfDay(TimeUtils.currentMillis() - 6 * 24 * 60 * 60 * 1000)
            val endTime = DateUtils.endOfDay(TimeUtils.currentMillis())
            // Nothing is pushed to the widget until this coroutine reaches the main-thread block,
            // so the previous rendering stays visible while the query runs.
            AppScopes.scope.launch {
                val oneWeekSteps = SQLDatabase.getInstance().getWalkDao().queryDateSteps(startTime, endTime)
                oneWeekSteps.forEach {
                    val date = it.date
                    // Rows with a null date or a date outside the seven keys are skipped. A row
                    // for today replaces the live percentage set above.
                    if (date != null && mutableMap.containsKey(date)) {
                        // The percentage uses the target stored on the row, not the current
                        // AppPrefs.targetSteps, so past days keep the goal they had.
                        mutableMap[date] = StepMetrics.percentOf(it.totalStep, it.targetSteps).toInt()
                        LogUtil.e(
                            "AppWidget====================AppWidget5===$date===${it.totalStep}===${it.targetSteps}===${StepMetrics.percentOf(
                                it.totalStep, it.targetSteps).toInt()}",
                        )
                    }
                }
                withContext(Dispatchers.Main) {
                    // The keys are rebuilt from the same currentTime as the map, so each lookup
                    // hits. pro_1 shows today and pro_7 shows six days back, each out of a maximum
                    // of 100.
                    views.setProgressBar(R.id.pro_1, 100, mutableMap[DateUtils.format(currentTime, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_2, 100, mutableMap[DateUtils.format(currentTime - 1 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_3, 100, mutableMap[DateUtils.format(currentTime - 2 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_4, 100, mutableMap[DateUtils.format(currentTime - 3 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_5, 100, mutableMap[DateUtils.format(currentTime - 4 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_6, 100, mutableMap[DateUtils.format(currentTime - 5 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    views.setProgressBar(R.id.pro_7, 100, mutableMap[DateUtils.format(currentTime - 6 * 24 * 60 * 60 * 1000, DateUtils.DATE_PATTERN)] ?: 0,
                        false)
                    // The updateAppWidget calls stay inside the main-thread block, after all seven
                    // bars are set.
                    if (appWidgetIds != null) {
                        appWidgetManager.updateAppWidget(appWidgetIds, views)
                    } else {
                        val componentName = ComponentName(context, AppWidget5::class.java)
                        appWidgetManager.updateAppWidget(componentName, views)
                    }
                }
            }
        }
    }
}
