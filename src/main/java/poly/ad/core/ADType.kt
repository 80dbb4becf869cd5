package poly.ad.core

/**
 * Ad formats of the ad layer. All stands for every format at once (AdManager.initAds loads each
 * controller for it).
 */
enum class ADType {
    OPEN,
    INTER,
    NATIVE,
    BANNER,
    REWARD,
    All
}
