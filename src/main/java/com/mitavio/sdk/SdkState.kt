package com.mitavio.sdk

import ad.model.AdEventInfo
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The mediation SDK's process-wide state: who the requests are signed for ([sdkKey], [userId],
 * [deviceId], [advertisingId]), where its own events go ([tracker]), per-placement banner
 * paddings, the asset config path, and the last ad click that went wrong (reported by
 * AdSdkCore.resetCaches through [activityCallback]).
 */
object SdkState {
    /** The key the SDK's requests are signed with. */
    @JvmField
    var sdkKey: String = ""

    @JvmField
    var userId: String = ""

    @JvmField
    var deviceId: String = ""

    @JvmField
    var advertisingId: String = ""

    /** Receives the SDK's own events (requests, shows, ping-backs). */
    @JvmField
    var tracker: EventTracker? = null

    /** Horizontal padding (px) subtracted from the screen width for a placement's adaptive banner. */
    @JvmField
    val bannerPaddings: MutableMap<String, Int> = ConcurrentHashMap()

    /** Folder of the ad asset config files; blank when none is shipped. */
    @JvmField
    var assetConfigPath: String = ""

    @JvmField
    var loader: Any? = null

    @JvmField
    var policy: Any? = null

    @JvmField
    var clickReported = false

    @JvmField
    var lastErrorClickTime = 0L

    /** The ad whose click went wrong last; reported once by AdSdkCore.resetCaches. */
    @JvmField
    var lastErrorClick: AdEventInfo? = null

    @JvmField
    var activityCallback: ActivityCallback? = null

    fun interface EventTracker {
        fun track(event: JsonObject)
    }

    fun interface ActivityCallback {
        fun onError(event: JsonObject)
    }
}
