/*
 * Adapts an ATSplashAd to AdapterBase for one placement. loadAd builds the ad object once and
 * reuses it, calling loadAd on it on every request. showInterstitial shows it either in a
 * FrameLayout the adapter adds to the activity's content view or in a view named by an intent
 * extra. Before loading and showing, removeCachedAd drops this placement from the adapter
 * registered under type 26. destroyAd releases the ad object, so the next loadAd creates a new
 * one.
 */
package ad.pricing

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.splashad.api.ATSplashAd

class SplashAdAdapter(adapter: Any) : AdapterBase(adapter) {

    /**
     * Set by loadAd and also used as the key that removeCachedAd removes.
     */
    var placementId: String? = null
    var adContainer: ViewGroup? = null
    /**
     * Remembers the FrameLayout this adapter added itself, so the next own-container show can
     * detach it; adContainer may instead point at a view owned by the activity.
     */
    private var ownContainer: ViewGroup? = null
    var splashAd: ATSplashAd? = null
    var notReadyTime: String? = null
    @JvmField var price = 0.0
    override fun loadAd(unitId: String?, eventMap: HashMap<String, Any>) {
        util.DensityUtils.setActive(false)
        placementId = unitId
        // An absent or non-string "noab" entry becomes an empty string, so prepareShow always
        // receives a non-null value.
        notReadyTime = eventMap["noab"] as? String ?: ""
        val v42t = eventMap["v42t"] is String
        val context = com.mitavio.sdk.api.AdSdkCore.getContext()
        // Without a context nothing is loaded, and the failure is reported with -10008.
        if (context != null) {
            // The ad object and its listeners are created only on the first load after
            // construction or destroyAd.
            if (splashAd == null) {
                splashAd = ATSplashAd(
                    context,
                    placementId,
                    com.mitavio.sdk.e1_2(this, placementId),
                    20000
                )
                splashAd?.setAdSourceStatusListener(com.mitavio.sdk.b_2(this, placementId, 2))
                // An ad that isn't ready gets its cached entry removed before a new load starts.
                if (splashAd != null && !splashAd!!.isAdReady) {
                    removeCachedAd()
                }
                splashAd?.setLocalExtra(eventMap)
            } else {
                if (!splashAd!!.isAdReady) {
                    removeCachedAd()
                }
            }
            // Once an ad object exists, loadAd returns right after requesting the load; only a
            // missing context reaches the failure report.
            splashAd?.loadAd()
            if (splashAd != null) {
                return
            }
        }
        notifyLoadFailed(-10008, "ERROR_LOAD_NULL")
    }

    // True when there is no ad ready to show
    override fun isNotLoaded(): Boolean {
        // Asking the question has a side effect: an ad object that isn't ready also loses its
        // cached entry.
        if (splashAd != null && !splashAd!!.isAdReady) removeCachedAd()
        return splashAd == null || !splashAd!!.isAdReady
    }

    override fun showInterstitial(activity: Activity): Boolean {
        // notReadyTime is an empty string after any loadAd and null if none has run.
        prepareShow(notReadyTime)
        // The cached entry is dropped on every show attempt, whether or not the ad is ready.
        removeCachedAd()
        if (splashAd != null && splashAd!!.isAdReady) {
            val intent = activity.intent ?: Intent()
            val entry = intent.getStringExtra("rmj675qn")
            // A null or empty extra means the adapter supplies its own container.
            if (TextUtils.isEmpty(entry)) {
                (ownContainer?.parent as? ViewGroup)?.removeView(ownContainer)
                adContainer = FrameLayout(activity.applicationContext)
                ownContainer = adContainer
                try {
                    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                    val params = ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    adContainer!!.visibility = View.VISIBLE
                    // If adding the container fails, the error is printed and show still runs with
                    // the detached container.
                    rootView!!.addView(adContainer, params)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                splashAd?.show(activity, adContainer)
            } else {
                // The extra names the id resource of the view that hosts the ad
                val containerId = activity.resources.getIdentifier(entry, "id", activity.packageName)
                // getIdentifier returns 0 for an unknown name, and then nothing is shown even
                // though the ad is ready.
                if (containerId <= 0) {
                    return false
                }
                val container = activity.findViewById<View>(containerId)
                // A view that isn't a ViewGroup leaves adContainer null, and show is still called
                // with it.
                adContainer = if (container is ViewGroup) {
                    container
                } else {
                    null
                }
                adContainer?.visibility = View.VISIBLE
                splashAd?.show(activity, adContainer)
            }
            // True means show was requested, not that the ad was displayed.
            return true
        }
        return false
    }

    fun removeCachedAd() {
        // Type 26 and the z0_2 check decide which adapter to use; this placement's id is removed
        // from that adapter's c.
        val adapter = AdHelper.instance.getAdapterByType(26)
        if (adapter is com.mitavio.sdk.z0_2) {
            adapter.c.remove(placementId)
        }
    }

    override fun pauseAd() {
        prepareShow(notReadyTime)
        removeCachedAd()
    }

    override fun destroyAd() {
        // The container is only hidden, not removed from its parent; an own container stays
        // attached until a later show detaches it.
        adContainer?.visibility = View.GONE
        splashAd?.setAdListener(null)
        splashAd = null
    }

}
