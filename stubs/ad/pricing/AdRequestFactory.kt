// Stand-in for the mediation ad SDK's paid-event converter (not served): an AdMob paid event as the
// SDK's price, per thousand shows (the event's value is one show's, in micro-units), with AdMob's
// precision type. The stand-in networks never fill, so no paid event reaches it here.
package ad.pricing

import com.google.android.gms.ads.AdValue

object AdRequestFactory {
    @JvmStatic
    fun toRevenueInfo(adValue: AdValue, adSourceId: String?): PriceValue =
        PriceValue(adValue.valueMicros / 1000.0, adValue.precisionType)
}
