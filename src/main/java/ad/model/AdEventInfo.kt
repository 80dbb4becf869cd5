package ad.model

import ad.pricing.BidResult
import com.mitavio.sdk.api.bean.OMAdSceneType

/**
 * One ad instance of the mediation layer as it is requested, bid on and shown: which unit and
 * network it loads from ([adUnitId]/[placementId], [platformId], [networkType], [adapterType]), the
 * ids its reports carry ([sessionId], [itemId], [inventoryId], [slotId], [adVersion],
 * [publisherKey]), what it earned ([revenue], per thousand, and the bid price in [bidResult]), and
 * how it ranks among cached ads ([score], [timestamp]).
 */
class AdEventInfo {
    /** Identifies the instance among the loads and bids in flight. */
    @JvmField var key: String = ""
    @JvmField var instanceId: String? = null
    @JvmField var adUnitId: String? = null
    @JvmField var placementId: String? = null
    @JvmField var planId: String? = null
    @JvmField var platformId: Int = 0
    @JvmField var networkType: Int = 0
    @JvmField var adapterType: Int = 0
    @JvmField var bannerType: Int = 0
    /** Whether a banner is loaded through bidding and cached on its own. */
    @JvmField var bannerSize: Boolean = false
    @JvmField var sessionId: String? = null
    @JvmField var itemId: Int = 0
    @JvmField var inventoryId: Int = 0
    @JvmField var slotId: String? = null
    @JvmField var adVersion: Int = 0
    @JvmField var publisherKey: String? = null
    /** Revenue per thousand shows, as the network reported it. */
    @JvmField var revenue: Double = 0.0
    @JvmField var sceneType: OMAdSceneType? = null
    @JvmField var bidResult: BidResult? = null
    @JvmField var score: Double = 0.0
    @JvmField var timestamp: Long = 0L
}
