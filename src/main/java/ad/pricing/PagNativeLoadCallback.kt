/*
 * Handles a Pangle native ad load result for PagNativeAdLoader. A null ad is reported through E0
 * as no fill. A loaded ad is stored in pagNativeAd. If its extra info carries a price of at least
 * 1e-10, that price goes to C0 and a BidResult is attached to the event record before N0(6) and
 * M0() run.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import kotlin.jvm.internal.Ref

// ====================Native===================
internal class PagNativeLoadCallback(
  placementId: String,
  val adapter: PagNativeAdLoader,
  private val adBeanRef: Ref.ObjectRef<*>
) : PAGNativeAdLoadListener {
  override fun onAdLoaded(ad: PAGNativeAd?) {
    val adapter = adapter
    val adBean = adBeanRef.element as AdEventInfo?
    if (ad == null || ad.mediaExtraInfo == null) {
      adapter.pagNativeAd = ad
      if (ad == null) {
        adapter.E0(-1, "feedAdListener loaded success .but ad no fill ")
      } else {
        // A loaded ad without extra info still completes, just without a price.
        adapter.N0(6)
        adapter.M0()
      }
      return
    }
    var price = 0.toDouble()
    val ecpm =
      try {
        ad.mediaExtraInfo["price"] as Double?
      } catch (_: Exception) {
        null
      }
    if (ecpm != null) {
      price = ecpm
    }

    if (price < 0.0000000001) {
      adapter.pagNativeAd = ad
      adapter.N0(6)
      adapter.M0()
      return
    }
    adapter.C0(price)
    adBean?.bidResult = BidResult(price, "", CallbackWrapper(ad, 22))
    adapter.pagNativeAd = ad
    adapter.N0(6)
    adapter.M0()
  }

  override fun onError(code: Int, message: String?) {
    adapter.E0(code, message)
  }
}
