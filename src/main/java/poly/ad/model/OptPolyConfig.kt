/*
 * Groups ad settings by ad kind: opens, inters, rewards, natives and banners each get an AdItem
 * array, a poly name and a cache count. A parallel Pre set covers every kind but rewards, and an
 * optional TopOnInfo can be attached.
 */
package poly.ad.model

/**
 * Only version and topOnInfo have defaults, so every other field must be passed. The generated
 * equals and hashCode compare the Array fields by reference, not by their contents.
 */
data class OptPolyConfig(
    val version: Int = 0,
    var opens: Array<AdItem>,
    var opensPolyName: String,
    var opensCacheNum: Int,
    var inters: Array<AdItem>,
    var intersPolyName: String,
    var intersCacheNum: Int,
    var rewards: Array<AdItem>,
    var rewardsPolyName: String,
    var rewardsCacheNum: Int,
    var natives: Array<AdItem>,
    var nativesPolyName: String,
    var nativesCacheNum: Int,
    var banners: Array<AdItem>,
    var bannersPolyName: String,
    var bannersCacheNum: Int,

    var opensPre: Array<AdItem>,
    var opensPolyNamePre: String,
    var opensCacheNumPre: Int,
    var intersPre: Array<AdItem>,
    var intersPolyNamePre: String,
    var intersCacheNumPre: Int,
    var nativesPre: Array<AdItem>,
    var nativesPolyNamePre: String,
    var nativesCacheNumPre: Int,
    var bannersPre: Array<AdItem>,
    var bannersPolyNamePre: String,
    var bannersCacheNumPre: Int,

    var topOnInfo: TopOnInfo? = null
)
