/*
 * Card that shows today's weather from WeatherRepository's cache: attach loads the cached current
 * weather off the main thread and then fills the inflated binding on the main thread.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemNotifyWeatherBigBinding
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherViewTodayBig @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ItemNotifyWeatherBigBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call starts a new load tied to the owner's lifecycleScope, which cancels it when that
     * lifecycle is destroyed.
     */
    fun attach(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(IO) {
            // With no cached weather the coroutine ends here and the views keep whatever they
            // showed before.
            val info = WeatherRepository.getCachedWeatherCurrent() ?: return@launch
            // View updates must happen on the main thread, hence the switch away from IO.
            withContext(Main) {
                binding.tvWeather.text = context.getString(R.string.App_Date_Today) + " " +
                        info.weather?.getMainDesc(context)
                binding.ivWeather.setImageResource(info.resId)
                binding.tvWeatherTemp.text = info.main?.let { it.tempDes + WeatherInfo.unit }
                binding.tvWeatherRange.text = info.main?.getRangTempDes("~")
                binding.ivBg.setImageResource(info.bgResId)
            }
        }
    }
}
