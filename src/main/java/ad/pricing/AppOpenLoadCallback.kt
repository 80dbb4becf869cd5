/*
 * Receives Pangle app-open load results for PangleAppOpenAdapter: a load records a positive price
 * from the ad's extra info and hands the ad to the adapter, while errors are forwarded unchanged.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(
    placementId: String,
    val owner: PangleAppOpenAdapter,
    val adInfoRef: Ref.ObjectRef<AdEventInfo?>
) : PAGAppOpenAdLoadListener {

    override fun onAdLoaded(ad: PAGAppOpenAd?) {
        val n = adInfoRef.element
        val a = owner
        val info = ad?.mediaExtraInfo
        if (ad != null && info != null) {
            var price: Double = 0.0
            var extraPrice: Double? = 0.0
            try {
                // A missing key or a non-Double value leaves the price at 0.0.
                extraPrice = ad.mediaExtraInfo["price"] as Double?
            } catch (e: java.lang.Exception) {
            }
            if (extraPrice != null) {
                price = extraPrice
            }
            // Only prices of at least 1e-10 pass. For example, 2.5 sets both the adapter price and
            // the bid result, while 0.0 sets neither.
            if (price < 1e-10 == false) {
                a.setPrice(price)
                n?.bidResult = BidResult(price, "", CallbackWrapper(ad, 16))
            }
        }
        // Runs even for a null ad, so the adapter always reaches state 6 and is notified.
        a.appOpenAd = ad
        a.setState(6)
        a.notifyLoaded()
    }

    override fun onError(i: Int, s: String?) {
        owner.notifyError(i, s)
    }



}
