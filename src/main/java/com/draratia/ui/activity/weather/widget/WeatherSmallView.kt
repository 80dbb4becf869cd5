/*
 * Compact weather widget that inflates its layout into itself when it is built. setup must be
 * called before the view reacts to clicks. It then opens WeatherParticularsActivity when the view
 * is tapped and starts city location in the caller's coroutine scope.
 */
package com.draratia.ui.activity.weather.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.draratia.databinding.LayoutSmallWeatherBinding
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.location.CityLocation
import com.draratia.ui.activity.weather.repository.WeatherRepository
import app.ui.setDebouncedClickListener

class WeatherSmallView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : ConstraintLayout(
   context, attrs, defStyleAttr
) {
   companion object {
      val unset = 0
   }

   /**
    * Public, so a host can reach the inflated child views directly.
    */
   val binding = LayoutSmallWeatherBinding.inflate(LayoutInflater.from(context), this, true)
   private val repository by lazy { WeatherRepository() }

   /**
    * Clicks are debounced, so quick repeated taps do not stack several copies of the detail
    * activity. The lifecycle scope is passed through to CityLocation.startLocate.
    */
   fun setup(lifecycleScope: LifecycleCoroutineScope) {
      binding.root.setDebouncedClickListener {
         context.startActivity(Intent(context, WeatherParticularsActivity::class.java))
      }
      CityLocation.startLocate(lifecycleScope)
   }

   fun setInit(isInit: Boolean) {
   }

}
