/*
 * Handles the Pangle banner load result for the adapter f. Every loaded path stores the ad in
 * adapter.u and ends with N0(6) then M0(). A load error goes to E0.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.mitavio.sdk.f
import kotlin.jvm.internal.Ref

// ====================Banner===================
internal class PagBannerLoadCallback(
  placementId: String,
  val adapter: f,
  private val adBeanRef: Ref.ObjectRef<*>
) : PAGBannerAdLoadListener {
  override fun onAdLoaded(ad: PAGBannerAd?) {
    val adapter = adapter
    val adBean = adBeanRef.element as AdEventInfo?
    if (ad == null || ad.mediaExtraInfo == null) {
      adapter.u = ad
      adapter.N0(6)
      adapter.M0()
      return
    }
    var price = 0.toDouble()
    val ecpm =
      try {
        // A value that is not a Double, such as an Integer, throws in the cast and is treated as
        // missing, leaving the price at 0.
        ad.mediaExtraInfo["price"] as Double?
      } catch (_: Exception) {
        null
      }
    if (ecpm != null) {
      price = ecpm
    }

    // Prices under 1e-10, such as 0.0, count as no price: the ad is still stored, but C0 and the
    // bid result are skipped. A price of 2.5 instead reaches C0 and the BidResult.
    if (price < 0.0000000001) {
      adapter.u = ad
      adapter.N0(6)
      adapter.M0()
      return
    }
    adapter.C0(price)
    adBean?.bidResult = BidResult(price, "", CallbackWrapper(ad, 19))
    adapter.u = ad
    adapter.N0(6)
    adapter.M0()
  }

  override fun onError(code: Int, message: String?) {
    adapter.E0(code, message)
  }
}
