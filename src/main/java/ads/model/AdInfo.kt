package ads.model

import com.mitavio.sdk.api.bean.OMAdSceneType

/**
 * One loaded ad as the ad layer reports it: [adId] is the ad unit it was loaded for, [adPlatform]
 * the mediation network (26 for TopOn) and [subAdPlatform] the network that filled it inside the
 * mediation (the codes of AdManager.platformFromCode).
 */
data class AdInfo(
    val adId: String,
    val ecpm: Double,
    val adPlatform: Int,
    val subAdPlatform: Int,
    val adType: OMAdSceneType,
) {
    val placementId: String get() = adId
}
