/*
 * Adapter for Pangle interstitial ads. loadAd starts a request whose callback fills
 * interstitialAd. showInterstitial shows that ad with a CallbackWrapper listener and sets the
 * shown flag.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import java.util.HashMap
import kotlin.jvm.internal.Ref

class PangleInterstitialAdapter(o: Any?) : AdapterBase(o){
    var interstitialAd: PAGInterstitialAd? = null
    var shown: Boolean = false

    override fun loadAd(s: String, map: HashMap<String, Any?>) {
        val ref = Ref.ObjectRef<AdEventInfo?>()
        try {
            // A missing or wrongly typed ad_info leaves the reference null, so the callback
            // records no bid result.
            ref.element = map["ad_info"] as AdEventInfo?
        } catch (throwable: Throwable) {
        }
        val request = PAGInterstitialRequest()
        PAGInterstitialAd.loadAd(s, request, InterstitialLoadCallback(s, this, ref))
    }
    override fun showInterstitial(activity: Activity?): Boolean {
        val u = interstitialAd
        if (u != null && activity != null) {
            // Set before the show call; nothing in this adapter clears it again.
            shown = true
            u.adInteractionListener = CallbackWrapper(this, 20)
            interstitialAd?.show(activity)
            return true
        } else {
            return false
        }
    }

    override fun destroyAd() {
        // With the reference dropped, showInterstitial returns false until a new load stores
        // another ad.
        interstitialAd = null
    }

    override fun isNotLoaded(): Boolean {
        return false
    }

    override fun pauseAd() {
    }


}
