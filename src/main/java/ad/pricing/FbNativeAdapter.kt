/*
 * Loads a Facebook Audience Network native ad and binds it into a caller-supplied NativeAdView.
 * loadAd stores the ad in nativeAd and reports any exception through E0. showNative needs that
 * field set: it fills the title, body and call-to-action text, puts fresh MediaView objects into
 * the media and icon holders and adds an AdOptionsView. It then wraps the view in a NativeAdLayout
 * and registers it for interaction. destroyAd clears the field so isNotLoaded reports true again.
 */
package ad.pricing

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase.NativeComponentTag
import com.facebook.ads.NativeAdLayout
import com.mitavio.sdk.api.AdSdkCore
import com.mitavio.sdk.api.nativead.NativeAdView

// ====================Native===================
internal class FbNativeAdapter(controller: Any?) : AdapterBase(controller) {
  private var nativeAd: NativeAd? = null
  override fun loadAd(
      unitId: String,
      requestExt: HashMap<String?, Any?>,
  ) {
    try {
      val ctx = AdSdkCore.getContext()
      // The ad is kept before loading finishes, so isNotLoaded turns false as soon as the request
      // starts.
      nativeAd = NativeAd(ctx, unitId)
      nativeAd!!.loadAd(
          nativeAd!!
              .buildLoadAdConfig()
              .withBid(requestExt["Fe0Gy3AA"].toString())
              .withAdListener(NativeAdListenerAdapter(this))
              .build()
      )
    } catch (_: Throwable) {
      E0(-10007, "ERROR_LOAD_EXCEPTION")
    }
  }

  override fun pauseAd() {}

  override fun showNative(container: ViewGroup, adView: NativeAdView): Boolean {
    // Returns false with nothing changed when no ad has been requested; any exception later in
    // binding is printed and also yields false.
    val n = nativeAd ?: return false
    try {
      // detach if attached
      if (adView.parent is ViewGroup) (adView.parent as ViewGroup).removeView(adView)
      container.visibility = View.VISIBLE
      adView.visibility = View.VISIBLE
      // Clears any earlier registration before the same ad is bound again to the new layout.
      n.unregisterView()
      val ctx = AdSdkCore.getContext()
      val rendered = NativeAdLayout(ctx ?: adView.context)
      val clickable: MutableList<View> = ArrayList()

      // Bind media view
      val mediaHolder = adView.mediaView
      if (mediaHolder != null) {
        // Emptying the holders removes MediaViews left from an earlier call before new ones are
        // added further down.
        mediaHolder.removeAllViews()
        clickable.add(mediaHolder)
      }
      // Bind icon view
      val iconHolder = adView.adIconView
      if (iconHolder != null) {
        iconHolder.removeAllViews()
        clickable.add(iconHolder)
      }
      // Bind title
      val titleHolder = adView.titleView
      if (titleHolder != null) {
        if (titleHolder is TextView) titleHolder.text = n.advertiserName
        clickable.add(titleHolder)
      }
      // Bind body
      val bodyHolder = adView.descView
      if (bodyHolder != null) {
        if (bodyHolder is TextView) bodyHolder.text = n.adBodyText
        clickable.add(bodyHolder)
      }
      // Bind CTA
      val callHolder = adView.callToActionView
      if (callHolder != null) {
        if (callHolder is TextView) callHolder.text = n.adCallToAction
        clickable.add(callHolder)
      }

      val realMedia = MediaView(adView.context)
      val realIcon = MediaView(adView.context)
      val frAddRealMedia = adView.mediaView
      if (frAddRealMedia != null) {
        frAddRealMedia.addView(realMedia)
      }
      val frAddRealIcon = adView.adIconView
      if (frAddRealIcon != null) {
        frAddRealIcon.addView(realIcon)
      }

      // Walks backwards so that removing a child does not shift the indices still to be checked;
      // this drops any options view left from an earlier showNative.
      for (i in adView.childCount - 1 downTo 0) {
        if (adView.getChildAt(i) is AdOptionsView) adView.removeViewAt(i)
      }
      val optionsView = AdOptionsView(adView.context, n, rendered)
      val optionsParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
      optionsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
      optionsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
      adView.addView(optionsView, optionsParams)
      optionsView.bringToFront()

      val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
      lp.addRule(RelativeLayout.END_OF)
      rendered.addView(adView, lp)

      // The two MediaViews created above are passed as media and icon, and the holders plus text
      // views form the clickable set.
      n.registerViewForInteraction(rendered, realMedia, realIcon, clickable)
      NativeComponentTag.tagView(realIcon, NativeComponentTag.AD_ICON)
      adView.titleView?.let { NativeComponentTag.tagView(it, NativeComponentTag.AD_TITLE) }
      adView.descView?.let { NativeComponentTag.tagView(it, NativeComponentTag.AD_BODY) }
      adView.callToActionView?.let {
          NativeComponentTag.tagView(it, NativeComponentTag.AD_CALL_TO_ACTION)
      }

      // The container ends up holding only the NativeAdLayout, which now wraps adView.
      container.removeAllViews()
      val cp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
      cp.addRule(RelativeLayout.END_OF)
      container.addView(rendered, cp)
      return true
    } catch (t: Throwable) {
      t.printStackTrace()
      return false
    }
  }

  override fun destroyAd() {
    nativeAd?.destroy()
    nativeAd = null
  }

  override fun isNotLoaded(): Boolean = nativeAd == null
}
