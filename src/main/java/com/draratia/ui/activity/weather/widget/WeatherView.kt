/*
 * Larger weather widget with the same setup as the compact one: a debounced click opens
 * WeatherParticularsActivity, and city location starts in the caller's scope. refreshLocalWeather
 * also fills the icon, unit, temperature and hint from the cached current weather. It reads the
 * cache on Dispatchers.IO and then moves to the main thread to change the views.
 */
package com.draratia.ui.activity.weather.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.draratia.databinding.LayoutWeatherBinding
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.location.CityLocation
import com.draratia.ui.activity.weather.repository.WeatherRepository
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : ConstraintLayout(
   context, attrs, defStyleAttr
) {
   companion object {
      val unset = 0
   }

   private val binding = LayoutWeatherBinding.inflate(LayoutInflater.from(context), this, true)
   private val repository by lazy { WeatherRepository() }


   fun setup(lifecycleScope: LifecycleCoroutineScope) {
      binding.root.setDebouncedClickListener {
         context.startActivity(Intent(context, WeatherParticularsActivity::class.java))
      }
      CityLocation.startLocate(lifecycleScope)
   }

   fun setInit(isInit: Boolean) {
   }

   /**
    * Reads the cache off the main thread. When nothing is cached the views are left untouched. The
    * coroutine belongs to the given lifecycle scope, so it is cancelled with that lifecycle.
    */
   fun refreshLocalWeather(lifecycleScope: LifecycleCoroutineScope) {
      lifecycleScope.launch(Dispatchers.IO) {
         val current = WeatherRepository.getCachedWeatherCurrent()
         if (current != null) {
            // View setters need the main thread, so only the view updates run in this block.
            withContext(Dispatchers.Main) {
               // A resId of 0 leaves the current image in place.
               if (current.resId != 0)
                  binding.ivWeather.setImageResource(current.resId)

               binding.tvUnit.text = WeatherInfo.unit
               // main and weather may be null; a null text makes the TextView show nothing.
               binding.tvTemp.text = current.main?.tempDes
               binding.tvHint.text = current.weather?.getMainHint(context)
            }
         }
      }
   }
}
