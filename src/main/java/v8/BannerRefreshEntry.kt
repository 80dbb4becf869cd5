package v8

import poly.ad.core.ADType
import poly.ad.model.Platform

/**
 * A banner shown in the activity [className]; BannerRefresher refreshes it while that activity is
 * on top, until [onRefresh] returns true.
 */
class BannerRefreshEntry(
    val className: String,
    val placeId: String,
    val platform: Platform,
    val showType: ADType,
    val createdMillis: Long,
    val onRefresh: () -> Boolean,
) {
    var lastRefreshMillis = 0L
}
