/*
 * Holds one point of a day's weather chart: six constructor values plus mutable display fields set
 * after construction. equals, hashCode and toString all use only the six constructor values.
 */
package com.draratia.ui.activity.weather.widget

class DayWeatherPoint(
   val weatherRes: Int,
   val temperature: Int,
   val wind: Int,
   val time: String,
   val weather: String,
   val windDesc: String,
) {
   /**
    * These and the hint, description and air-quality fields play no part in equality, so two
    * points that differ only here compare equal.
    */
   var minTemperature: Float = 0f
   var maxTemperature: Float = 0f
   var mainHint = ""
   var subHint = ""
   var tempDesc = ""
   var airQuality = ""
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DayWeatherPoint) return false
      if (time != other.time) return false
      if (weatherRes != other.weatherRes) return false
      if (weather != other.weather) return false
      if (temperature != other.temperature) return false
      if (wind != other.wind) return false
      if (windDesc != other.windDesc) return false

      return true
   }

   override fun hashCode(): Int {
      // This chains the same six fields that equals compares, each step multiplied by 31, so
      // points that are equal always get equal hashes.
      var result = time.hashCode()
      result = 31 * result + weatherRes
      result = 31 * result + weather.hashCode()
      result = 31 * result + temperature
      result = 31 * result + wind
      result = 31 * result + windDesc.hashCode()
      return result
   }

   override fun toString(): String {
      return "DayWeatherPoint(time=$time, weatherRes=$weatherRes, weather=$weather, temperature=$temperature, wind=$wind, windDesc=$windDesc)"
   }

}
