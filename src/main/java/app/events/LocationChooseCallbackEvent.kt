/*
 * Event carrying one selected City; as a data class it compares and prints by that city.
 */
package app.events

import com.draratia.ui.activity.weather.model.City

data class LocationChooseCallbackEvent (val selectCity: City)
