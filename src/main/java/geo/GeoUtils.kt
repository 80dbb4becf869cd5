package geo

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances on the earth's surface, in kilometres: between two points (great circle) and along a
 * recorded route.
 */
object GeoUtils {
    private const val EARTH_RADIUS_KM = 6371.0

    fun distanceBetween(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double {
        val dLat = Math.toRadians(latitude2 - latitude1)
        val dLng = Math.toRadians(longitude2 - longitude1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(latitude1)) * cos(Math.toRadians(latitude2)) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a.coerceAtMost(1.0)))
    }

    /** As [distanceBetween]; a point at 0, 0 (a record's row saved before any fix) is no position and gives 0. */
    fun calcDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double) =
        if (latitude1 == 0.0 && longitude1 == 0.0 || latitude2 == 0.0 && longitude2 == 0.0) 0.0
        else distanceBetween(latitude1, longitude1, latitude2, longitude2)

    /** Length of the route through [points] in order; none or one point gives 0. */
    fun computeLength(points: List<LatLng>?): Double {
        if (points == null) return 0.0
        var length = 0.0
        for (i in 1 until points.size) {
            val from = points[i - 1]
            val to = points[i]
            length += distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude)
        }
        return length
    }

    fun routeDistance(points: List<LatLng>?) = computeLength(points)

    fun calcDistance(points: List<LatLng>?) = computeLength(points)

    fun calculateDistance(points: List<LatLng>?) = computeLength(points)

    fun totalDistance(points: List<LatLng>?) = computeLength(points)

    fun pathDistance(points: List<LatLng>?) = computeLength(points)
}
