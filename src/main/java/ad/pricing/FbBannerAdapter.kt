/*
 * Loads and shows a Facebook Audience Network banner through one of two objects. loadBidAd fills
 * nativeBanner or bannerView depending on enableBid and reports failures through E0. showBanner
 * renders whichever is set, preferring bannerView, and destroyAd releases both. isNotLoaded only
 * checks that neither object exists, not that loading has finished.
 */
package ad.pricing

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.facebook.ads.NativeAdViewAttributes
import com.mitavio.sdk.api.AdSdkCore

// ====================Banner===================
internal class FbBannerAdapter(controller: Any?) : AdapterBase(controller) {
  private var bannerView: AdView? = null
  private var nativeBanner: NativeBannerAd? = null

  override fun loadBidAd(unitId: String, enableBid: Boolean, requestExt: HashMap<String?, Any?>) {
    val ctx = AdSdkCore.getContext()
    // The bid path uses a native banner and loads it only when a context is available. Otherwise
    // error -10007 is reported.
    if (enableBid) {
      // A missing map entry becomes the text "null" through toString rather than failing here.
      val bidPayload = requestExt["Fe0Gy3AA"].toString()
      if (ctx != null) {
        nativeBanner = NativeBannerAd(ctx, unitId)
        nativeBanner!!.loadAd(
            nativeBanner!!
                .buildLoadAdConfig()
                .withBid(bidPayload)
                .withAdListener(NativeAdListenerAdapter(unitId, this))
                .build()
        )
      } else {
        E0(-10007, "ERROR_LOAD_EXCEPTION")
      }
    } else {
      try {
        // Any exception from creating or loading the view is reported with the same code as the
        // missing-context case.
        bannerView = AdView(ctx, unitId, AdSize.BANNER_HEIGHT_50)
        bannerView!!.loadAd(
            bannerView!!
                .buildLoadAdConfig()
                .withBid(requestExt["Fe0Gy3AA"].toString())
                .withAdListener(AdListenerBridge(this))
                .build()
        )
      } catch (_: Throwable) {
        E0(-10007, "ERROR_LOAD_EXCEPTION")
      }
    }
  }

  override fun pauseAd() {}

  override fun showBanner(activity: Activity, container: ViewGroup): Boolean {
    val v = bannerView
    if (v != null) {
      // A View can have only one parent, so it is detached from any earlier container before being
      // added again.
      if (v.parent is ViewGroup) (v.parent as ViewGroup).removeView(v)
      container.visibility = View.VISIBLE
      container.removeAllViews()
      container.addView(v)
      return true
    }
    val n = nativeBanner
    // The native banner is rendered only once the SDK reports it loaded; otherwise false tells the
    // caller nothing was shown.
    if (n != null && n.isAdLoaded) {
      val attrs =
          NativeAdViewAttributes(AdSdkCore.getContext())
              .setBackgroundColor(Color.WHITE)
              .setTitleTextColor(0xFF4E5665.toInt())
              .setDescriptionTextColor(0xFF90949C.toInt())
              .setButtonBorderColor(0xFF4080FF.toInt())
              .setButtonTextColor(Color.WHITE)
              .setButtonColor(0xFF4080FF.toInt())
      val adView = NativeBannerAdView.render(activity, n, NativeBannerAdView.Type.HEIGHT_50, attrs)
      container.removeAllViews()
      container.addView(adView)
      return true
    }
    return false
  }

  override fun destroyAd() {
    bannerView?.destroy()
    bannerView = null
    // The native banner is unregistered from its views before being destroyed, and both fields are
    // nulled so isNotLoaded turns true again.
    nativeBanner?.unregisterView()
    nativeBanner?.destroy()
    nativeBanner = null
  }

  override fun isNotLoaded(): Boolean = bannerView == null && nativeBanner == null
}
