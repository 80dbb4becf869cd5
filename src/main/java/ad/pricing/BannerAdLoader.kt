/*
 * Loads and shows one banner ad view per loader for the placement key given to loadBidAd.
 * loadBidAd builds and configures the ATBannerView on first use and starts a load; showBanner
 * moves that view into the caller's container; destroyAd releases it. removeFromCache runs
 * whenever the view's status is not ready, and before each show or pause, so loadBidAd must run
 * first to set placementId.
 */
package ad.pricing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import java.util.HashMap

class BannerAdLoader(placement: Any) : AdapterBase(placement) {

    var bannerView: ATBannerView? = null
    var extra: String = ""

    var placementId: String? = null
    var bannerHeight = 0

    var adValue = 0.0

    override fun loadBidAd(adKey: String, isAutoCacheAndLoad: Boolean, params: HashMap<String, Any>) {
        util.DensityUtils.setActive(false)
        placementId = adKey
        extra = ""
        if (params["noab"] != null) extra = params["noab"].toString()
        val context = com.mitavio.sdk.api.AdSdkCore.getContext()
        if (context != null) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // The height keeps a 6.4:1 width-to-height ratio: a 1080 px wide screen gives 1080 /
            // 6.4 = 168.75, truncated to 168 px, which showBanner later uses as the container
            // height.
            bannerHeight = (screenWidth / 6.4f).toInt()
            // The view and its listeners are built only once, so later calls reuse it and only
            // load again; a different adKey on a later call does not change the view's placement.
            if (bannerView == null) {
                bannerView = ATBannerView(context).apply {
                    setPlacementId(adKey)
                }
                bannerView?.layoutParams = (FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT))
                val padding = com.mitavio.sdk.SdkState.bannerPaddings[adKey] ?: 0
                val extraParam = HashMap<String, Any>()
                extraParam["adaptive_type"] = 0
                extraParam["adaptive_orientation"] = 0
                // The adaptive width is the screen width minus the padding stored for this
                // placement, or minus 0 when none is stored.
                extraParam["adaptive_width"] = screenWidth - padding
                bannerView?.setLocalExtra(extraParam)
                bannerView?.setAdSourceStatusListener(com.mitavio.sdk.b_2(this, adKey, 3))
                bannerView?.setBannerAdListener(com.mitavio.sdk.h1_2(this, adKey))
            }
            val status = bannerView?.checkAdStatus()
            // A null status is not false, so nothing is removed when no status is returned.
            if (status?.isReady == false) {
                removeFromCache()
            }
            bannerView?.let {
                it.loadAd()
                return
            }
        }
        // This is reached only when no context is available, because bannerView is always set once
        // the creation block has run.
        notifyLoadFailed(-10008, "ERROR_LOAD_NULL")
    }

    override fun showBanner(act: Activity, bannerContainer: ViewGroup): Boolean {
        prepareShow(null)
        removeFromCache()
        bannerView?.let {
            // The view is detached from any earlier parent first, because Android refuses to add a
            // view that already has a parent to another ViewGroup.
            if (it.parent is ViewGroup) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
            }
            bannerContainer.visibility = View.VISIBLE
            bannerContainer.removeAllViews()
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
            bannerContainer.addView(it, params)
            return true
        }
        return false
    }

    override fun destroyAd() {
        bannerView?.let {
            // The listener is detached before the view is destroyed, and the field is cleared even
            // when no view existed.
            it.setBannerAdListener(null)
            it.destroy()
        }
        bannerView = null
    }

    /**
     * 是否未加载
     */
    override fun isNotLoaded(): Boolean {
        bannerView?.checkAdStatus()?.let {
            if (!it.isReady)
                removeFromCache()
        }
        // Returns true when there is no view or its status is not explicitly ready, and that
        // includes a null status.
        return bannerView == null || bannerView?.checkAdStatus()?.isReady != true
    }

    override fun pauseAd() {
        prepareShow(null)
        removeFromCache()
    }

    fun removeFromCache() {
        val nativeAdapter = AdHelper.instance.getAdapterByType(26)
        if (nativeAdapter is com.mitavio.sdk.z0_2) {
            nativeAdapter.c.remove(placementId)
        }
    }
}
