/*
 * Fills a notification card with the current weather from the repository's cache, using a
 * coroutine in the given lifecycle owner's scope. The cache is read on the IO dispatcher and the
 * views are set on the main thread. If the cache holds nothing, no view is touched.
 */
package com.draratia.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.ItemNotifyWeatherBinding
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Notification card with the current weather.
 */
class WeatherViewToday @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ItemNotifyWeatherBinding =
        ItemNotifyWeatherBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    fun attach(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val first = WeatherRepository.getCachedWeatherCurrent()
            first?.let {
                withContext(Dispatchers.Main) {
                    // Inside this block, it refers to the weather part, not the whole entry. When
                    // weather is null, the background keeps its layout default.
                    it.weather?.let{
                        // True only when the night bits of uiMode equal night-yes, so both
                        // undefined and day mode give the day color.
                        val isUINight =
                            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                        binding.ivBg.setBackgroundColor(
                            context.getColor(
                                it.getBgColorId(
                                    isUINight
                                )
                            )
                        )
                    }

                    // A null weather sets this label to null, which shows as empty text.
                    binding.tvWeather.text =  it.weather?.getMainDesc(context)
                    binding.ivWeather.setImageResource(it.resId)
                    // A null main leaves the temperature label empty rather than concatenating
                    // null into text.
                    binding.tvWeatherTemp.text =  it.main?.let { m -> m.tempDes + WeatherInfo.unit }
                }
            }

        }
    }
}
