/*
 * Fills a weather notification card with the current conditions and up to four forecast rows.
 * attach loads the forecast and reads the cached current weather on the IO dispatcher, then puts
 * the current entry at index 0 of one list. It then switches to the main thread to bind that list.
 * Row 0 gets tomorrow's label and rows 1 to 3 get each entry's weekday text; a row with no entry
 * is hidden. Nothing is bound when no cached current weather exists.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemNotifyWeatherFutureBinding
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Notification card with today's weather and the forecast for the following days.
 */
class WeatherViewFuture @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so the card's child views exist
     * before attach is called.
     */
    val binding: ItemNotifyWeatherFutureBinding =
        ItemNotifyWeatherFutureBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * The work runs in the owner's lifecycleScope, so it is cancelled when the owner is destroyed.
     * It starts on the IO dispatcher because it reaches the network.
     */
    fun attach(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val weatherRepository = WeatherRepository()
            val daysForecast = arrayListOf<WeatherInfo>()
            // Two fresh lists are passed in, but only the second is read afterwards, and its size
            // decides how many forecast rows stay visible.
            weatherRepository.getWeatherForcastFromNet(
                arrayListOf(),
                daysForecast
            )

            // Without cached current weather the whole block is skipped, leaving the card as
            // inflated even if forecast days were loaded.
            WeatherRepository.getCachedWeatherCurrent()?.let {
                // The current weather takes the first slot, ahead of the forecast days
                daysForecast.add(0, it)

                // View properties are set only on the main thread, hence the switch back from IO.
                withContext(Dispatchers.Main) {
                    binding.ivBg.setImageResource(it.bgResId)
                    binding.tvPresentTime.text = context.getString(R.string.App_Date_Today)
                    binding.imgPresent.setImageResource(it.resIdForNotNight)
                    binding.tvPresentTemperature.text = it.main?.getRangTempDes("/")

                    // Each size check counts the inserted current entry, so index 1 is the first
                    // forecast day. For example, with two forecast days the size is 3, rows ll0
                    // and ll1 are filled, and ll2 and ll3 are hidden.
                    if (daysForecast.size > 1) {
                        val hourlyWeather = daysForecast[1]
                        binding.tvTimeNext0.text = context.getString(R.string.App_Date_Tomorrow)
                        binding.imgNext0.setImageResource(hourlyWeather.resIdForNotNight)
                        binding.tvNext0Temperature.text = hourlyWeather.main?.getRangTempDes("/")
                    } else {
                        binding.ll0.visibility = View.GONE
                    }
                    if (daysForecast.size > 2) {
                        val hourlyWeather = daysForecast[2]
                        binding.tvTimeNext1.text = hourlyWeather.showWeekDay
                        binding.imgNext1.setImageResource(hourlyWeather.resIdForNotNight)
                        binding.tvNext1Temperature.text = hourlyWeather.main?.getRangTempDes("/")
                    } else {
                        binding.ll1.visibility = View.GONE
                    }
                    if (daysForecast.size > 3) {
                        val hourlyWeather = daysForecast[3]
                        binding.tvTimeNext2.text = hourlyWeather.showWeekDay
                        binding.imgNext2.setImageResource(hourlyWeather.resIdForNotNight)
                        binding.tvNext2Temperature.text = hourlyWeather.main?.getRangTempDes("/")
                    } else {
                        binding.ll2.visibility = View.GONE
                    }
                    if (daysForecast.size > 4) {
                        val hourlyWeather = daysForecast[4]
                        binding.tvTimeNext3.text = hourlyWeather.showWeekDay
                        binding.imgNext3.setImageResource(hourlyWeather.resIdForNotNight)
                        binding.tvNext3Temperature.text = hourlyWeather.main?.getRangTempDes("/")
                    } else {
                        binding.ll3.visibility = View.GONE
                    }
                }
            }
        }
    }
}
