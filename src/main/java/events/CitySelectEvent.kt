package events

import com.draratia.ui.activity.weather.model.City

/** The [city] picked in the weather location dialog. */
class CitySelectEvent(val city: City)
