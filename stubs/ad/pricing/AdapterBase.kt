// Stand-in for the mediation ad SDK's network adapter base (not served): the class each network's
// adapter in ad/pricing extends. It hands the adapter's events to the callback its ad unit gave
// (AdCallbacks, routed to the unit by CallbackWrapper); the networks' own stand-ins never fill, so a
// load ends in notifyError.
package ad.pricing

import android.app.Activity
import android.view.ViewGroup
import com.mitavio.sdk.api.nativead.NativeAdView

abstract class AdapterBase(@JvmField val n: Any?) {
    /** Set when a show starts; the first shown callback clears it. */
    @JvmField var v: Boolean = false

    abstract fun loadAd(placementId: String, params: java.util.HashMap<String, Any?>)

    /** Full-screen formats show here; false when there is nothing to show. */
    open fun showInterstitial(activity: Activity?): Boolean = false

    /** Native formats render into [view] inside [parent]; false when there is nothing to show. */
    open fun showNative(parent: ViewGroup?, view: NativeAdView?): Boolean = false

    abstract fun destroyAd()

    abstract fun isNotLoaded(): Boolean

    abstract fun pauseAd()

    private val callbacks: AdCallbacks? get() = n as? AdCallbacks

    fun setPrice(price: Double) { callbacks?.setPrice(price) }

    fun setState(state: Int) { callbacks?.onStatus(state) }

    fun notifyLoaded() { callbacks?.onSuccess() }

    fun notifyError(code: Int, message: String?) { callbacks?.onError(code, message ?: "") }

    fun notifyLoadFailed(code: Int, message: String?) { notifyError(code, message) }

    /** Clicked. */
    fun B0() { callbacks?.onAdClicked() }

    /** Dismissed. */
    fun I0() { callbacks?.onAdClosed() }

    /** Shown. */
    fun P0() { callbacks?.onEnd() }

    /** Show failed. */
    fun K0(code: Int, message: String?) { callbacks?.onErrorDetail(code, message ?: "") }

    /** The network's paid event. */
    fun H0(value: PriceValue?) { callbacks?.onResult(value) }

    fun N0(state: Int) = setState(state)

    fun M0() = notifyLoaded()

    fun E0(code: Int, message: String?) = notifyError(code, message)
}
