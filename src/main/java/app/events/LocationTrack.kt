/*
 * Groups a track's start time, segment count, point list and time list.
 */
package app.events

class LocationTrack(
    val startTime: Long,
    val segmentCount: Int,
    val latLngs: ArrayList<*>,
    val latLngTimes: ArrayList<Long>
)
