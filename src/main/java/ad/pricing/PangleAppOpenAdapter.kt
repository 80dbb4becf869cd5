/*
 * Adapter for Pangle app-open ads. loadAd starts a request whose callback fills appOpenAd and
 * reports the load. showInterstitial later shows that ad with a CallbackWrapper as its interaction
 * listener.
 */
package ad.pricing

import app.ads.bridge.CallbackWrapper
import ad.model.AdEventInfo
import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import java.util.HashMap
import kotlin.jvm.internal.Ref

class PangleAppOpenAdapter(o: Any?) : AdapterBase(o){
    var appOpenAd: PAGAppOpenAd? = null

    override fun loadAd(s: String, map: HashMap<String, Any?>) {
        val ref = Ref.ObjectRef<AdEventInfo?>()
        try {
            // A missing or wrongly typed ad_info leaves the reference null, so the callback
            // records no bid result.
            ref.element = map["ad_info"] as AdEventInfo?
        } catch (throwable: Throwable) {
        }
        val request = PAGAppOpenRequest()
        request.timeout = 25000
        PAGAppOpenAd.loadAd(s, request, AppOpenLoadCallback(s, this, ref))
    }

    override fun showInterstitial(activity: Activity?): Boolean {
        val u = appOpenAd
        // Shows only when both a loaded ad and an activity are present; the listener is attached
        // before show is called.
        if (u != null && activity != null) {
                u.adInteractionListener = CallbackWrapper(this, 27)
                appOpenAd?.show(activity)
            return true
        } else {
            return false
        }
    }

    override fun destroyAd() {
        appOpenAd = null
    }

    /**
     * Always reports loaded, whatever appOpenAd holds.
     */
    override fun isNotLoaded(): Boolean {
        return false
    }

    override fun pauseAd() {
    }

}
