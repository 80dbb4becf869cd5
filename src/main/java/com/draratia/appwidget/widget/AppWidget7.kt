/*
 * Renders a home-screen widget that shows today's step count and up to four days of weather, and
 * opens SplashActivity when tapped. The host's update broadcast and the app's own STEP_UPDATE
 * broadcast both lead into refreshUi. refreshUi first puts the step text, title and click target
 * into one RemoteViews. A step-only broadcast pushes those as a partial update and stops there.
 * Every other call fetches weather in a coroutine, then fills the weather slots and pushes a full
 * update on the main dispatcher, so the step text and the weather reach the host together.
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
import app.ui.AppDispatchers
import widget.WidgetInstallChecker
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppWidget7 : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Host-driven updates pass the real ids with isReceive=false, so they always take the full
        // path that reloads weather.
        TextHelpers.logNumber("AppWidget====================AppWidget7.onUpdate===appWidgetIds:", null, appWidgetIds?.size ?: 0, Log.ASSERT, false)
        // There may be multiple widgets active, so update all of them
        refreshUi(context, appWidgetManager, appWidgetIds, false, false)
    }

    override fun onEnabled(context: Context?) {
        // Enter relevant functionality for when the first widget is created
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget7.onEnabled", null, false)
        // onEnabled runs when the first instance of this provider is placed, so markAddOver is
        // reached each time the count of this widget goes from zero to one.
        var isFirstWidgetCreate = WidgetInstallChecker.isAddOver
        WidgetInstallChecker.markAddOver()
    }

    override fun onDisabled(context: Context?) {
        // Enter relevant functionality for when the last widget is disabled
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget7.onDisabled", null, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget7.onAppWidgetOptionsChanged", null, false)
    }

    override fun onRestored(context: Context?, oldId: IntArray?, newId: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget7.onRestored", null, false)
    }

    //从AppWidget控件组件所在的host中删除AppWidget控件调用此方法
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        LogUtil.log(Log.ASSERT, "AppWidget====================AppWidget7.onDeleted", null, false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first lets the base class route the standard widget actions to onUpdate,
        // onEnabled, onDeleted and the other callbacks above; only the custom action is handled
        // below.
        super.onReceive(context, intent)
        StringFormatter.log("AppWidget====================AppWidget7.onReceive===action：", intent.action, false, 7, null)
        if ("android.appwidget.action.STEP_UPDATE" == intent.action) {
            // A language change forces the full path, so the localized title, day labels and
            // weather are rebuilt; without the extra it defaults to false and only the step count
            // is pushed.
            val isLanguageChange = intent.getBooleanExtra("KEY_LANGUAGE_CHANGE", false)
            val widgetManager = AppWidgetManager.getInstance(context)
            // Null ids make refreshUi target every instance of this provider.
            refreshUi(context, widgetManager, null, true, isLanguageChange)
        }
    }

    companion object {
        /**
         * Builds the widget views and sends them to the host. isReceive without a language change
         * means a step-only refresh; any other combination also loads weather in a coroutine, so
         * the method returns before that update is applied. Null appWidgetIds means all AppWidget7
         * instances.
         */
        fun refreshUi(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?,
            isReceive: Boolean,
            isLanguageChange: Boolean
        ) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_7)
            views.setTextViewText(
                R.id.tv_steps,
                StepCountControl.control.getTodaySteps().toString()
            )
            views.setTextViewText(
                R.id.tv_title,
                context.resources.getString(R.string.FunSteps_Home_Step)
            )

            //点击事件
            val intentClick = Intent(context, SplashActivity::class.java)
            // These extras let SplashActivity see that it was opened from a widget and which
            // widget type it was.
            intentClick.putExtra("key_push_from", "Widget")
            intentClick.putExtra("key_widget_type", 7)
            // Request code 7 keeps this PendingIntent apart from the other widgets' ones, which
            // target the same activity; with FLAG_UPDATE_CURRENT, a shared code would let one
            // widget overwrite another's extras.
            val pendingIntent = PendingIntent.getActivity(
                context, 7, intentClick,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root, pendingIntent)

            //如果只是步数变化的通知
            if (isReceive && !isLanguageChange) {
                // A partial update merges only the actions set so far (steps, title, click) into
                // the current layout and leaves the weather slots drawn earlier in place; a full
                // update here would wipe them. With null ids, the ids of every AppWidget7 instance
                // are looked up first.
                if (appWidgetIds != null) appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views)
                else appWidgetManager.partiallyUpdateAppWidget(
                    appWidgetManager.getAppWidgetIds(ComponentName(context, AppWidget7::class.java)),
                    views
                )
                // Returning here skips the network fetch for step-only refreshes.
                return
            }

            //加载天气信息
            AppDispatchers.IO.launch {
                // The coroutine captures the views built above and changes them later, so the step
                // count shown is the one read before the fetch started.
                val repository = WeatherRepository()
                val curWeek = repository.getCurWeatherFromNet()
                val weekList = arrayListOf<WeatherInfo>()
                val forecastList = arrayListOf<WeatherInfo>()
                // The repository fills the lists passed in; the slots below read only from
                // forecastList.
                repository.getWeatherForcastFromNet(weekList, forecastList)
                // Putting the current weather at index 0 makes it the Today slot and shifts the
                // forecast entries to Tomorrow and later. If the current weather is null, the
                // first forecast entry is labelled Today instead.
                if (curWeek != null) forecastList.add(0, curWeek)
                // The RemoteViews changes and the update call run on the main dispatcher only
                // after both fetches have returned.
                withContext(Dispatchers.Main) {
                    //隐藏所有天气
                    views.setViewVisibility(R.id.ll_weather_1, View.GONE)
                    views.setViewVisibility(R.id.ll_weather_2, View.GONE)
                    views.setViewVisibility(R.id.ll_weather_3, View.GONE)
                    views.setViewVisibility(R.id.ll_weather_4, View.GONE)

                    //设置天气信息
                    if (forecastList.size > 0) {
                        val weatherSun = forecastList[0]
                        views.setViewVisibility(R.id.ll_weather_1, View.VISIBLE)
                        views.setTextViewText(
                            R.id.tv_time_1,
                            context.getString(R.string.App_Date_Today)
                        )
                        views.setImageViewResource(R.id.img_1, weatherSun.resIdForNotNight)
                        // The max and min strings are joined with no separator, so any divider or
                        // unit must already be part of those strings.
                        views.setTextViewText(
                            R.id.tv_temperature_1,
                            "${weatherSun.maxTempStr}${weatherSun.minTempStr}"
                        )
                    }
                    if (forecastList.size > 1) {
                        val weatherTomorrow = forecastList[1]
                        views.setViewVisibility(R.id.ll_weather_2, View.VISIBLE)
                        views.setTextViewText(
                            R.id.tv_time_2,
                            context.getString(R.string.App_Date_Tomorrow)
                        )
                        views.setImageViewResource(
                            R.id.img_2,
                            weatherTomorrow.resIdForNotNight
                        )
                        views.setTextViewText(
                            R.id.tv_temperature_2,
                            "${weatherTomorrow.maxTempStr}${weatherTomorrow.minTempStr}"
                        )
                    }
                    if (forecastList.size > 2) {
                        val weather3 = forecastList[2]
                        views.setViewVisibility(R.id.ll_weather_3, View.VISIBLE)
                        // Slots 3 and 4 use the entry's weekday text rather than a fixed Today or
                        // Tomorrow label.
                        views.setTextViewText(R.id.tv_time_3, weather3.showWeekDay)
                        views.setImageViewResource(R.id.img_3, weather3.resIdForNotNight)
                        views.setTextViewText(
                            R.id.tv_temperature_3,
                            "${weather3.maxTempStr}${weather3.minTempStr}"
                        )
                    }
                    if (forecastList.size > 3) {
                        val weather4 = forecastList[3]
                        views.setViewVisibility(R.id.ll_weather_4, View.VISIBLE)
                        views.setTextViewText(R.id.tv_time_4, weather4.showWeekDay)
                        views.setImageViewResource(R.id.img_4, weather4.resIdForNotNight)
                        views.setTextViewText(
                            R.id.tv_temperature_4,
                            "${weather4.maxTempStr}${weather4.minTempStr}"
                        )
                    }

                    // Instruct the widget manager to update the widget
                    if (appWidgetIds != null) appWidgetManager.updateAppWidget(appWidgetIds, views)
                    else appWidgetManager.updateAppWidget(
                        ComponentName(context, AppWidget7::class.java),
                        views
                    )
                }
            }
        }
    }
}
