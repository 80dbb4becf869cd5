package app.fitness2

import ad.pricing.AdPrecisionHelper
import ad.pricing.AdRequestFactory
import ad.pricing.StatsStore
import app.tracking.ActivateAppTracker
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.mitavio.sdk.d1
import com.mitavio.sdk.s

/**
 * Library copy, kept out of the build (tools/excluded.txt): two roles of [ClickDispatcher] that are
 * R8-merged copies of library internals. onAppSettingsFetched is the Facebook SDK's automatic
 * activate-app logging (its FetchedAppSettingsManager callback, on the SDK's private tracker);
 * onPaidEvent is the ad SDK's AdMob adapter revenue hook (com.mitavio.sdk's shrunk s / d1 loaders
 * and their fields). Neither library is served in this form and nothing in the app creates these
 * roles. Moved here unchanged.
 */
class ClickDispatcherLibraryCopies(
    val kind: Int,
    val target: Any?,
    val owner: Any?
) : OnPaidEventListener {

    // Starts the automatic logging task once, when the fetched settings and the user settings both allow it.
    fun onAppSettingsFetched() {
        val appId = owner as String
        // Nothing runs while the shield has flagged the tracker class, so a failing tracker is not
        // retried on each fetch.
        if (CrashShieldHandler.isObjectCrashing(ActivateAppTracker::class.java)) return
        try {
            val settings = target as FetchedAppSettings?
            // Null settings count as logging off.
            val settingsAllowLogging = settings != null && settings.automaticLoggingEnabled
            val autoLogEnabled = FacebookSdk.getAutoLogAppEventsEnabled()
            // Both the fetched flag and the user's auto-log setting must be true.
            if (settingsAllowLogging && autoLogEnabled) {
                val tracker = ActivateAppTracker.INSTANCE
                if (CrashShieldHandler.isObjectCrashing(tracker)) return
                try {
                    // The started flag is set before the task is queued, so a second fetch never
                    // queues it again, even if execute throws.
                    if (ActivateAppTracker.started) return
                    ActivateAppTracker.started = true
                    // The task runs on the SDK's executor, not on the calling thread.
                    FacebookSdk.getExecutor().execute(com.facebook.appevents.a_2(appId, 1))
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, tracker)
                }
            }
        } catch (e: Throwable) {
            // Any failure here, including a failed cast of owner or target, goes to the shield
            // instead of crashing.
            CrashShieldHandler.handleThrowable(e, ActivateAppTracker::class.java)
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            4 -> {
                val nativeAdapter = target as s
                // Resolve the ad source id once, from the loaded native ad
                if (nativeAdapter.v.length == 0) {
                    val adSourceId: String? = nativeAdapter.u?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                    nativeAdapter.v = adSourceId ?: ""
                }
                val revenueInfo = AdRequestFactory.toRevenueInfo(adValue, nativeAdapter.v)
                // Revenue is added to the stats only when w is positive beyond float noise and the
                // price, converted by AdPrecisionHelper.toPlatform, differs from y.
                if (nativeAdapter.w > 1e-09 && AdPrecisionHelper.toPlatform(revenueInfo.price) != nativeAdapter.y) {
                    StatsStore.increase(revenueInfo.price, owner as String)
                }
                // H0 receives the revenue whether or not it was counted above.
                nativeAdapter.H0(revenueInfo)
            }
            else -> {
                val bannerAdapter = target as d1
                // Resolve the ad source id once, from the loaded banner
                if (bannerAdapter.v.length == 0) {
                    val adSourceId: String? = bannerAdapter.u?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                    bannerAdapter.v = adSourceId ?: ""
                }
                val revenueInfo = AdRequestFactory.toRevenueInfo(adValue, bannerAdapter.v)
                // Same counting rule as the native case: w must be above 1e-9 and the converted
                // price must differ from y.
                if (bannerAdapter.w > 1e-09 && AdPrecisionHelper.toPlatform(revenueInfo.price) != bannerAdapter.y) {
                    StatsStore.increase(revenueInfo.price, owner as String)
                }
                bannerAdapter.H0(revenueInfo)
            }
        }
    }
}
