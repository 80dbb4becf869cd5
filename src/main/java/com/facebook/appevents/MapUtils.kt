package com.facebook.appevents

import com.google.android.gms.maps.model.LatLng
import geo.GeoUtils
import java.io.File

/** The app's map and file helpers. */
object MapUtils {
    /** Distance in km between [from] and [to] over the earth's surface. */
    @JvmStatic
    fun distanceKm(from: LatLng, to: LatLng): Double = GeoUtils.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude)

    /** The point halfway between two points, where the map centres a route. */
    @JvmStatic
    fun midpoint(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): LatLng =
        LatLng((latitude1 + latitude2) / 2, (longitude1 + longitude2) / 2)

    /** Whether the folder at [path] holds any file. */
    @JvmStatic
    fun hasFiles(path: String): Boolean = File(path).listFiles()?.isNotEmpty() == true
}
