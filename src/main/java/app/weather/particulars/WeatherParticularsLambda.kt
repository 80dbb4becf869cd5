/*
 * Handles the callbacks of WeatherParticularsActivity in one function object, with caseIndex
 * choosing which handler runs and deciding what p0 is cast to. The cases cover the location
 * prompt, the back press, the unit popup, news visibility, binding current, hourly and daily
 * weather, fitness recommendations and a refresh request. The cases share state through the
 * activity: case 5 stores lastWeather and case 8 stores currentWeather, and case 3 later reads
 * both to redraw the texts. Some handlers create further instances as listeners: case 2 passes
 * case 3 to the popup, case 5 passes case 4 to the science view, and case 4 passes case 6 to the
 * "more" button.
 */
package app.weather.particulars

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.AppContext
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.ad.AdControl
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.WeatherWeeklyInfo
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.draratia.ui.activity.weather.viewmodel.WeatherParticularsViewModel
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.widget.fitness.FitnessRecommendView
import com.draratia.ui.widget.science.ScienceView
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import app.events.RefreshEvent
import app.strings.ResourceHelper as ActivityStarter
import popup.ClickPopupWindow
import app.storage.MmkvHolder
import app.ui.setDebouncedClickListener

// Callbacks of WeatherParticularsActivity, selected by caseIndex.
class WeatherParticularsLambda(val activity: WeatherParticularsActivity, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Each branch casts p0 to the type its caller passes, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> { val layout = p0 as View
                // A granted permission, a rationale still to show or a first request keeps the
                // user in the app. Otherwise the system will not show the prompt again, so the
                // app's settings page is opened instead.
                val permissionAsked = MmkvHolder.getBoolean("mm_key_location_permisson")
                // Traced cases: permission granted locates at once. Not granted, with the flag
                // still false, requests the permission and sets the flag. Not granted, with the
                // flag true and no rationale to show, goes to settings.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) || !permissionAsked
                ) {
                    // Locate the city if permitted, otherwise ask for the permission.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        CityOrient.locate(activity, true)
                    } else {
                        // The flag is stored before the request starts. A later tap after a
                        // permanent denial therefore reaches the settings branch and does not
                        // launch a prompt the system will ignore.
                        MmkvHolder.putBoolean("mm_key_location_permisson", true, false)
                        activity.requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                } else {
                    // Permission not granted and no rationale to show. Redirect to app settings.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // The "package:" URI together with ACTION_APPLICATION_DETAILS_SETTINGS
                        // opens this app's own details page.
                        data = Uri.parse("package:${activity.packageName}")
                    }
                    activity.startActivity(intent)
                }
            }
            1 -> { val result = p0 as OnBackPressedCallback
                // When the screen was opened from a push (extra "from" equal to "Push"), it closes
                // at once with no interstitial. Otherwise finish is handed to AdControl as the
                // callback that runs when its flow ends.
                if (activity.intent?.getStringExtra("from") == "Push") {
                    activity.finish()
                } else {
                    AdControl.showInterstitial(activity, { activity.finish() }, "Weather_Back", false)
                }
            }
            2 -> { val anchorView = p0 as View
                // The popup reports its selection through case 3, which ignores the position and
                // only redraws the texts from the stored weather.
                val onDropDownClickListener = WeatherParticularsLambda(activity, 3)
                // A finishing activity can no longer host a window, so no popup is shown.
                if (activity.isFinishing) return
                val popupWindow = ClickPopupWindow(activity, onDropDownClickListener)
                if (popupWindow.isShowing) return
                try {
                    val xOffsetDp = 15f
                    val xOffsetPx = DensityUtils.dp2px(xOffsetDp)
                    val yOffsetPx = 0
                    popupWindow.showAsDropDown(anchorView, xOffsetPx, yOffsetPx)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> { val position = p0 as Int
                // The texts are rebuilt from the stored WeatherInfo objects instead of fetching
                // again, so a unit change appears at once. The tomorrow range comes from
                // currentWeather, which case 8 set to tomorrow's entry.
                val unitInfo: String? = WeatherInfo.unit
                activity.binding.tvCurTemperatureUnit.text = unitInfo
                val tempDes = activity.lastWeather?.main?.tempDes
                activity.binding.tvCurTemperature.text = tempDes
                val rangTempDes = activity.currentWeather?.main?.getRangTempDes()
                activity.binding.tvTomorrowTemperature.text = rangTempDes
                val mainDesc = activity.lastWeather?.weather?.getMainDesc(activity) ?: ""
                activity.binding.tvCurWeather.text = mainDesc
                val todayTempRangeDes = activity.lastWeather?.main?.getRangTempDes()
                activity.binding.tvCurTemperatureRange.text = todayTempRangeDes
                // The chart is redrawn and every weekly row rebinds, so both show the values
                // formatted under the current unit.
                activity.binding.weatherLineChart.postInvalidate()
                val rvAdapter = activity.rvAdapter
                rvAdapter.notifyDataSetChanged()
            }
            4 -> { val isShow = p0 as Boolean
                // The news block is shown or hidden by the boolean the science view passes back
                // through this case.
                activity.binding.llNews.visibility = if (isShow) View.VISIBLE else View.GONE
                if (isShow) {
                    // The "more" listener is attached only when news is shown, and it opens
                    // ScienceActivity through case 6.
                    activity.binding.tvMore.setDebouncedClickListener(WeatherParticularsLambda(activity, 6))
                }
            }
            5 -> { val weather = p0 as WeatherInfo
                // These two flags record whether wind and humidity texts were actually set, and
                // they decide the dividers further down.
                var isWindVisible = false
                val wind = weather.wind
                val windDes = wind?.getWindDes(activity)
                if (windDes != null) {
                    activity.binding.tvWind.text = windDes
                    isWindVisible = true
                }
                var isHumidityVisible = false
                val main = weather.main
                if (main != null) {
                    activity.binding.tvCurTemperature.text = main.tempDes
                    activity.binding.tvCurTemperatureRange.text = main.getRangTempDes()
                    activity.binding.tvCurWeather.text = weather.weather?.getMainDesc(activity) ?: ""
                    val humidityDes = main.getHumidityDes(activity)
                    if (humidityDes != null) {
                        activity.binding.tvHumidity.text = humidityDes
                        isHumidityVisible = true
                    }
                }
                val isAbnormal = weather.isAbnormalWeather()
                if (isAbnormal) {
                    activity.binding.ivAlert.setVisibility(View.VISIBLE)
                    activity.binding.tvAlert.visibility = View.VISIBLE
                    val mainDesc = weather.weather?.getMainDesc(activity) ?: ""
                    activity.binding.tvAlert.setText(activity.getString(R.string.App_Alert_Content, mainDesc))
                } else {
                    activity.binding.ivAlert.setVisibility(View.GONE)
                    activity.binding.tvAlert.visibility = View.GONE
                }
                // div1 sits between wind and humidity and is shown only when both are present. For
                // example, with wind set and humidity null, div1 is hidden, and an abnormal
                // weather still shows div2.
                if (isWindVisible && isHumidityVisible) {
                    activity.binding.div1.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.div1.visibility = View.GONE
                }
                // div2 separates the alert from the other details, so it needs an alert plus at
                // least one of wind or humidity.
                if (isAbnormal && (isHumidityVisible || isWindVisible)) {
                    activity.binding.div2.visibility = View.VISIBLE
                } else {
                    activity.binding.div2.setVisibility(View.GONE)
                }
                activity.binding.tvSunrise.setText(weather.sunRiseTime)
                activity.binding.clWeatherBg.setBackgroundResource(weather.bgResId)
                activity.binding.rootContainer.setBackgroundResource(weather.bgColorId)
                val resId = weather.resId
                // A resId of 0 means no icon, so the previous image stays in place.
                if (resId != 0) {
                    activity.binding.ivCurWeather.setImageResource(resId)
                }
                val text = weather.weather?.getMainDesc(activity) ?: ""
                activity.binding.tvCurWeather.text = text
                // Stored so that case 3 can rebuild the texts later without new data.
                activity.lastWeather = weather
                // The last argument, a case-4 instance, receives the boolean that toggles the news
                // block.
                activity.binding.viewScience.setData(
                    activity, activity.lifecycleScope, ScienceView.Source.WEATHER,
                    DataType.AD8, false, 20, false, null, null,
                    WeatherParticularsLambda(activity, 4)
                )
            }
            6 -> { val data = p0 as View
                ScienceActivity.start(activity)
            }
            7 -> { @Suppress("UNCHECKED_CAST") val points = p0 as List<WeatherInfo>
                // The hourly section appears only once points arrive, and the points are passed
                // straight to the line chart.
                activity.binding.llyHourlyForecast.visibility = View.VISIBLE
                activity.binding.weatherLineChart.setPoints(points, true)
            }
            8 -> { val weatherList = p0 as List<WeatherInfo?>
                // Index 1 is treated as tomorrow. A list with one entry leaves the tomorrow views
                // untouched, and an empty list also skips the weekly section.
                if (weatherList.size > 1) {
                    val tomorrowWeather = weatherList[1]
                    if (tomorrowWeather != null) {
                        activity.currentWeather = tomorrowWeather
                        val mainDesc = tomorrowWeather.weather?.getMainDesc(activity) ?: ""
                        activity.binding.tvTomorrowWeather.text = mainDesc
                        tomorrowWeather.main?.let {
                            val tempRange = it.getRangTempDes("~")
                            activity.binding.tvTomorrowTemperature.setText(tempRange)
                        }
                    }
                }
                if (weatherList.size > 2) {
                    activity.binding.llyWeeklyForecast.visibility = View.VISIBLE
                    // The copy lets a cached day be prepended without changing the list the caller
                    // passed.
                    val restWeatherList = weatherList.toMutableList()
                    val weeklyInfoList = ArrayList<WeatherWeeklyInfo>()
                    val cachedWeather = WeatherRepository.getCachedWeatherCurrent()
                    // The last cached weather is read from MMKV as JSON. A read failure only
                    // prints and leaves the string empty, while a parse failure gives null.
                    val cachedWeatherInfo = try {
                        var cachedWeatherStr = ""
                        try {
                            val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                            val value = mmkv.decodeString("mm_key_cache_weather_last")
                            if (value != null) {
                                cachedWeatherStr = value
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        GsonUtils.getGson().fromJson(cachedWeatherStr, WeatherInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }?.also { it.setInfo(WeatherRepository.getCachedTimezoneOffset()) }
                    // hasOffset is false when either cache is missing, and dt falls back to 0 when
                    // no cached info exists.
                    val hasOffset = cachedWeather?.isOneDayOffset(cachedWeatherInfo?.dt ?: 0L) ?: false
                    // Five rows are shown, or six when yesterday is prepended, so the number of
                    // forecast days stays the same.
                    var maxCount = 5
                    if (hasOffset && cachedWeatherInfo != null) {
                        restWeatherList.add(0, cachedWeatherInfo)
                        maxCount = 6
                    }
                    // With a cached day prepended, the labels shift: yesterday, today, tomorrow.
                    restWeatherList.take(maxCount).forEachIndexed { index, weatherInfo ->
                        val showWeekDay = weatherInfo!!.showWeekDay
                        // Without an offset, the labels are Today, Tomorrow, then weekdays. With
                        // one, they are Yesterday, Today, Tomorrow, then weekdays from index 3 on.
                        val weekDay = if (index != 0) {
                            when (index) {
                                1 -> {
                                    if (hasOffset) {
                                        ActivityStarter.getString(R.string.App_Date_Today)
                                    } else {
                                        ActivityStarter.getString(R.string.App_Date_Tomorrow)
                                    }
                                }
                                2 -> {
                                    if (hasOffset) {
                                        ActivityStarter.getString(R.string.App_Date_Tomorrow)
                                    } else {
                                        showWeekDay
                                    }
                                }
                                else -> {
                                    showWeekDay
                                }
                            }
                        } else {
                            if (hasOffset) {
                                ActivityStarter.getString(R.string.App_Day_Yest)
                            } else {
                                ActivityStarter.getString(R.string.App_Date_Today)
                            }
                        }
                        weeklyInfoList.add(WeatherWeeklyInfo(weekDay, weatherInfo))
                    }
                    val context = AppContext.getApp()
                    val xOffsetDp = 1f
                    val xOffsetPx = DensityUtils.dp2px(xOffsetDp)
                    // The divider gets a 1 dp offset converted to pixels, its colour from
                    // resources, and a line width of 1.
                    val color = ContextCompat.getColor(AppContext.getApp(), R.color.color_weather_weekly_div_bg)
                    val lineWidthDp = 1
                    val item = VerticalDivideLineItemDecoration(context, xOffsetPx, color, lineWidthDp)
                    // The divider decoration is added only once to the same RecyclerView, so
                    // repeated updates do not stack decorations.
                    val weeklyRv = activity.binding.rvWeeklyForecast
                    // The check is by type, so any existing VerticalDivideLineItemDecoration,
                    // whatever its settings, blocks adding another.
                    if ((0 until weeklyRv.itemDecorationCount).none { weeklyRv.getItemDecorationAt(it) is VerticalDivideLineItemDecoration }) {
                        weeklyRv.addItemDecoration(item)
                    }
                    val recyclerView = activity.binding.rvWeeklyForecast
                    val adapter = activity.rvAdapter
                    // The same adapter is set again on every update, and setList replaces all rows
                    // with the new weekly list.
                    recyclerView.setAdapter(adapter)
                    activity.rvAdapter.setList(weeklyInfoList)
                }
                // Runs after every forecast callback, including lists too short to fill either
                // section.
                activity.onForecastUpdated()
            }
            9 -> { val fitnessList = p0 as ArrayList<*>?
                if (!fitnessList.isNullOrEmpty()) {
                    // A null or empty list leaves the section's visibility as it was, but setData
                    // still receives the list.
                    activity.binding.llFitnessRecommend.visibility = View.VISIBLE
                }
                val binding = activity.binding.viewFitnessRecommend
                binding.setData(activity, fitnessList, FitnessRecommendView.Source.WEATHER, true, null)
            }
            else -> { val widgetData = p0 as RefreshEvent
                (activity.viewModel as WeatherParticularsViewModel).requestLocalWeather()
            }
        }
    }
}
