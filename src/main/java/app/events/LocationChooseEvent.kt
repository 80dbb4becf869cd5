/*
 * Bundles two City values into one immutable event with value equality.
 */
package app.events

import com.draratia.ui.activity.weather.model.City

data class LocationChooseEvent(val city1: City, val city2: City)
