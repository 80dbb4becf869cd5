/*
 * Routes bus events to the weather particulars activity, picking the event type from the kind
 * given at construction: 0 expects a LocationEvent, 1 a LocationChooseEvent, and any other value a
 * CitySelectEvent. Each branch casts its argument, so a kind paired with the wrong event throws
 * ClassCastException. Every branch resolves a City through Cities.findByStateAndName inside the
 * activity's lifecycleScope, so the work is cancelled with the activity, and passes the result to
 * activity.initWeather.
 */
package com.draratia.ui.activity.weather

import androidx.lifecycle.lifecycleScope
import com.draratia.ui.activity.weather.location.CityOrient
import events.CitySelectEvent
import app.events.LocationChooseEvent
import app.events.LocationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage.MmkvHolder

class ParticularsObserver(
    val activity: WeatherParticularsActivity,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(t: Any) {
        when (kind) {
            0 -> {
                t as LocationEvent
                // Only code 0 goes on; any other code leaves the activity untouched.
                if (t.code == 0) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // Get the city name from Cities class
                        val currentCityDisplayName = withContext(Dispatchers.IO) {
                            Cities.refreshCityName(activity)
                        }
                        // The state is passed empty, so this lookup goes by the refreshed display
                        // name alone; it runs on the main dispatcher, unlike the IO lookups in the
                        // other branches.
                        val gpsCity = Cities.findByStateAndName(
                            context = activity,
                            state = "",
                            name = currentCityDisplayName
                        )
                        activity.initWeather(gpsCity)
                    }
                }
            }
            1 -> {
                t as LocationChooseEvent
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // Whichever of the two offered cities matches the current city's display
                        // name is stored with its state; if neither matches, city2 is stored.
                        if (t.city1.cityName == CityOrient.getCurrentCityDisplayName()) {
                            MyPreferences.gps_location_city(activity, t.city1.cityName, t.city1.stateName)
                        } else {
                            MyPreferences.gps_location_city(activity, t.city2.cityName, t.city2.stateName)
                        }

                    }

                    val selectedCity = withContext(Dispatchers.IO) {
                        Cities.findByStateAndName(
                            context = activity,
                            state = t.selectedCity.stateName,
                            name = t.selectedCity.cityName
                        )
                    }
                    activity.initWeather(selectedCity)
                }
            }
            else -> {
                t as CitySelectEvent

                // Store the selected city
                activity.selectedCity = t.city
                MmkvHolder.putObject(null, "mm_key_gps_location_city", false)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Load city from selected state
                    val selectedCity = withContext(Dispatchers.IO) {
                        Cities.findByStateAndName(
                            context = activity,
                            state = t.city.stateName,
                            name = t.city.cityName
                        )
                    }
                    // Sanity check
                    if (selectedCity == null) return@launch
                    activity.initWeather(selectedCity)

                }
            }
        }
    }
}
