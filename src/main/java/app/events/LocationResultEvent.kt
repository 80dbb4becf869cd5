/*
 * Plain event wrapping one LocationResult; instances compare by identity, not by content.
 */
package app.events

import com.google.android.gms.location.LocationResult

class LocationResultEvent(val location: LocationResult)
