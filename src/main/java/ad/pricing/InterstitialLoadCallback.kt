/*
 * Receives Pangle interstitial load results for PangleInterstitialAdapter; it records a positive
 * price from the ad's extra info before handing the ad over, and passes load errors to
 * notifyError.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import kotlin.jvm.internal.Ref

class InterstitialLoadCallback(
    placementId: String,
    val owner: PangleInterstitialAdapter,
    val adInfoRef: Ref.ObjectRef<AdEventInfo?>
) : PAGInterstitialAdLoadListener {

    override fun onAdLoaded(ad: PAGInterstitialAd?) {
        val n = adInfoRef.element
        val a = owner
        val info = ad?.mediaExtraInfo
        if (ad != null && info != null) {
            var price = 0.0
            var extraPrice: Double? = 0.0
            try {
                extraPrice = ad.mediaExtraInfo["price"] as Double?
            } catch (e: Exception) {
            }
            if (extraPrice != null) {
                price = extraPrice
            }
            // The price must be at least 1e-10; a missing or non-Double price stays 0.0 and
            // records nothing.
            if (price < 1e-10 == false) {
                a.setPrice(price)
                if (n != null) {
                    n.bidResult = BidResult(price, "", CallbackWrapper(ad, 21))
                }
            }
        }
        // Stored, put into state 6 and announced even when the ad is null.
        owner.interstitialAd = ad
        owner.setState(6)
        owner.notifyLoaded()
    }

    override fun onError(i: Int, s: String?) {
        owner.notifyError(i, s)
    }

}
