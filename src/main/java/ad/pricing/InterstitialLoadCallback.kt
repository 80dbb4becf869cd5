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
            var d = 0.0
            var d1: Double? = 0.0
            try {
                d1 = ad.mediaExtraInfo["price"] as Double?
            } catch (e: Exception) {
            }
            if (d1 != null) {
                d = d1
            }
            if (d < 1e-10 == false) {
                a.setPrice(d)
                if (n != null) {
                    n.bidResult = BidResult(d, "", CallbackWrapper(ad, 21))
                }
            }
        }
        owner.interstitialAd = ad
        owner.setState(6)
        owner.notifyLoaded()
    }

    override fun onError(i: Int, s: String?) {
        owner.notifyError(i, s)
    }

}
