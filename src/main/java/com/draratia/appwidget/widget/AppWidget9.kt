/*
 * Renders a widget that shows today's steps, progress toward the next daily step achievement, a
 * VIP prompt for non-VIP users and a panel for a reached level, and opens SplashActivity when
 * tapped. Host updates and the STEP_UPDATE broadcast both call refreshAchieveWidget.
 * refreshAchieveWidget matches today's steps against the level table in AchieveData and pushes a
 * full update.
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
import android.view.View
import android.widget.RemoteViews
import androidx.credentials.provider.StringFormatter
import androidx.credentials.provider.TextHelpers
import widget.WidgetInstallChecker
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.network.UserCenter
import com.draratia.repository.achieve.AchieveData
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity

class AppWidget9 : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        TextHelpers.logNumber("AppWidget====================AppWidget1.onUpdate===appWidgetIds:", null, appWidgetIds?.size ?: 0, Log.ASSERT, false)
        // There may be multiple widgets active, so update all of them
        refreshAchieveWidget(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        // Enter relevant functionality for when the first widget is created
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget1.onEnabled", null, false)
        // onEnabled runs when the first instance of this provider is placed, so markAddOver is
        // reached each time the count of this widget goes from zero to one.
        var isFirstWidgetCreate = WidgetInstallChecker.isAddOver
        WidgetInstallChecker.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        // Enter relevant functionality for when the last widget is disabled
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget1.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget1.onAppWidgetOptionsChanged", null, false)
    }

    override fun onRestored(context: Context?, oldId: IntArray?, newId: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget1.onRestored", null, false)
    }

    //从AppWidget控件组件所在的host中删除AppWidget控件调用此方法
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget1.onDeleted", null, false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first keeps the standard widget actions routed to the callbacks above;
        // only STEP_UPDATE is handled here.
        super.onReceive(context, intent)
        StringFormatter.log("AppWidget====================AppWidget1.onReceive===action：", intent.action, false, 7, null)
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            val widgetManager = AppWidgetManager.getInstance(context)
            // Null ids make the refresh target every AppWidget9 instance.
            refreshAchieveWidget(context, widgetManager, null)
        }
    }

    companion object {
        /**
         * Builds the achievement widget from today's steps and AchieveData and pushes a full
         * update. Null appWidgetIds means all AppWidget9 instances.
         */
        fun refreshAchieveWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_9)
            views.setTextViewText(
                R.id.tv_steps,
                StepCountControl.control.getTodaySteps().toString()
            )
            views.setTextViewText(
                R.id.tv_title,
                context.resources.getString(R.string.FunSteps_Home_Step)
            )

            val isVip = UserCenter.isVipActive()
            // VIP users get ll_vip hidden; everyone else sees it.
            views.setViewVisibility(R.id.ll_vip, if (isVip) View.GONE else View.VISIBLE)

            // Both searches assume achieveDailyStep iterates in ascending step order: lastAchieve
            // is the highest level already reached and dailyLevel the first one not yet reached.
            // Example with levels of 1000, 5000 and 10000 steps and 6000 steps today: lastAchieve
            // is the 5000 level and dailyLevel the 10000 level.
            val lastAchieve = AchieveData.achieveDailyStep.values.lastOrNull { it.steps <= StepCountControl.control.getTodaySteps() }
            val dailyLevel = AchieveData.achieveDailyStep.values.firstOrNull { it.steps > StepCountControl.control.getTodaySteps() }

            //进度
            val percent = if (dailyLevel != null) {
                // In the example, 1 * 6000 / 10000 * 100 gives 60; the leading 1f makes the
                // division use floats instead of integers.
                1f * StepCountControl.control.getTodaySteps() / dailyLevel.steps * 100
            } else {
                // When every level is reached, dailyLevel is null and the percentage is fixed at
                // 100.
                100f
            }
            if (dailyLevel != null)
                // With no next level, iv_icon keeps whatever the layout defines.
                views.setImageViewResource(R.id.iv_icon, dailyLevel.reachIcon)
            // The bar fills at most 75 of its 100 units: 60 percent becomes 45, and 100 percent
            // becomes 75.
            views.setProgressBar(R.id.pro_per, 100, (percent / 100 * 75).toInt(), false)

            //是否领取
            if (lastAchieve != null && AchieveData.lastLevel.dailyStep < lastAchieve.level) {
                views.setViewVisibility(R.id.rl_get, View.VISIBLE)
                views.setImageViewResource(R.id.iv_icon_get, lastAchieve.reachIcon)
                views.setTextViewText(R.id.tv_level, context.getString(lastAchieve.desc))
                // The localized step word follows the number with no space in between.
                views.setTextViewText(R.id.tv_level_steps, "${lastAchieve.steps}${context.getString(R.string.FunSteps_step)}")
            } else {
                views.setViewVisibility(R.id.rl_get, View.GONE)
            }

            //点击事件
            val intentClick = Intent(context, SplashActivity::class.java)
            intentClick.putExtra("key_push_from", "Widget")
            intentClick.putExtra("key_widget_type", 9)
            // Request code 9 keeps this PendingIntent apart from the other widgets' ones; with
            // FLAG_UPDATE_CURRENT, a shared code would let their extras overwrite each other.
            val pendingIntent = PendingIntent.getActivity(
                context, 9, intentClick,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            // Instruct the widget manager to update the widget
            if (appWidgetIds != null)
                // A full update replaces the whole layout on the given ids, so every view that
                // matters must be set above on each call.
                appWidgetManager.updateAppWidget(appWidgetIds, views)
            else
                appWidgetManager.updateAppWidget(ComponentName(context, AppWidget9::class.java), views)
        }
    }
}
