/*
 * Loads a native ad for a placement through PAGNativeAd and later binds it into a NativeAdView.
 * loadAd hands the placement, this loader and the request's ad_info to PagNativeLoadCallback.
 * showNative returns false until pagNativeAd is set. It fills the text, media and icon slots,
 * registers click handling through a new NativeAdRenderer, and places the view in parent.
 * destroyAd invalidates that renderer and drops the ad, so the loader reads as not loaded again.
 */
package ad.pricing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.mitavio.sdk.api.nativead.NativeAdView

import ad.model.AdEventInfo
import app.ads.bridge.CallbackWrapper
import render.NativeAdRenderer
import kotlin.jvm.internal.Ref

class PagNativeAdLoader(cls: Any?) : AdapterBase(cls) {
    /**
     * showNative reads this; nothing in this class assigns it except destroyAd, which clears it.
     */
    var pagNativeAd: PAGNativeAd? = null
    var placementId: String? = null
    /**
     * Holds the renderer from the latest successful start of showNative, until destroyAd.
     */
    var tracker: NativeAdRenderer? = null

    /**
     * True while no native ad has been loaded.
     */
    override fun isNotLoaded(): Boolean {
        return pagNativeAd == null
    }

    override fun loadAd(placementId: String, map: HashMap<String, Any?>) {
        this.placementId = placementId
        // A missing entry or one of the wrong type gives null, and anything the lookup throws also
        // gives null.
        val adInfo = try {
            map.get("ad_info") as? AdEventInfo
        } catch (e: Throwable) {
            null
        }
        val req = PAGNativeRequest()
        // The ad info travels to the callback inside a Ref.ObjectRef holder.
        PAGNativeAd.loadAd(placementId, req, PagNativeLoadCallback(placementId, this, Ref.ObjectRef<AdEventInfo?>().also { it.element = adInfo }))
    }

    override fun pauseAd() {}

    /**
     * view must be non-null, because the !! runs outside the try. A null parent throws inside the
     * try, so that case ends in false.
     */
    override fun showNative(parent: ViewGroup?, view: NativeAdView?): Boolean {
        if (view!!.context == null || pagNativeAd == null) return false
        // Each call makes a new renderer and replaces the previous tracker.
        val renderer = NativeAdRenderer(pagNativeAd!!, this, placementId)
        tracker = renderer
        try {
            renderer.isValid = true

            val nativeAdData = pagNativeAd!!.nativeAdData

            // 文本字段填充
            view.titleView?.let { titleView ->
                if (titleView is TextView) {
                    // Only TextView slots receive text; other view types keep their content.
                    titleView.text = nativeAdData.title
                }
            }
            view.descView?.let { descView ->
                if (descView is TextView) {
                    descView.text = nativeAdData.description
                }
            }
            view.callToActionView?.let { ctaView ->
                if (ctaView is TextView) {
                    ctaView.text = nativeAdData.buttonText
                }
            }

            // 媒体视图填充
            view.mediaView?.let { mediaContainer ->
                mediaContainer.removeAllViews()
                // The media view from the ad data replaces whatever the container held.
                val mediaContent = nativeAdData.mediaView
                // 将媒体内容的LayoutParams设为WRAP_CONTENT
                mediaContent.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                mediaContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // 调整mediaView在父容器中的布局，确保媒体内容居中显示
                val lp = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                mediaContainer.addView(mediaContent, lp)
            }

            // 图标视图填充
            nativeAdData.icon?.let { icon ->
                view.adIconView?.let { iconContainer ->
                    iconContainer.removeAllViews()
                    // The icon ImageView fills the whole container, and Glide loads the icon URL
                    // into it.
                    val iconImageView = ImageView(view.context)
                    val iconParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    iconImageView.layoutParams = iconParams

                    iconContainer.addView(iconImageView)
                    Glide.with(iconImageView).asBitmap().load(icon.imageUrl).into(iconImageView)
                }
            }

            // 注册点击事件
            val clickableViews = ArrayList<View>()
            // 添加CTA按钮作为可点击视图
            view.callToActionView?.let { clickableViews.add(it) }
            // 图标和媒体视图
            view.adIconView?.let { clickableViews.add(it) }
            // Clickable views are collected in this order: CTA, icon, media, title, description;
            // absent slots are skipped.
            view.mediaView?.let { clickableViews.add(it) }
            // 标题和描述视图
            view.titleView?.let { clickableViews.add(it) }
            view.descView?.let { clickableViews.add(it) }

            val creativeViews = ArrayList<View>()
            // The whole ad view plus the CTA count as creative views.
            creativeViews.add(view)
            // 添加CTA按钮作为创意视图
            view.callToActionView?.let { creativeViews.add(it) }

            pagNativeAd!!.registerViewForInteraction(view,
                clickableViews,
                creativeViews,
                null,
                CallbackWrapper(renderer, 23)
            )

            // 显示广告视图
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度自适应内容
                ViewGroup.LayoutParams.WRAP_CONTENT   // 高度自适应内容
            )
            layoutParams.addRule(RelativeLayout.END_OF)
            // Clears parent so that the ad view is its only child.
            parent!!.removeAllViews()
            parent.addView(view, layoutParams)
            return true
        } catch (e: Throwable) {
            // Any failure while binding is printed and reported as false.
            e.printStackTrace()
        }

        return false
    }

    /**
     * tracker is cleared before adapterRef.destroyAd runs. If that reference leads back to this
     * loader, the nested call finds no tracker and only clears the ad.
     */
    override fun destroyAd() {
        tracker?.let {
            it.isValid = false
            tracker = null
            (it.adapterRef as PagNativeAdLoader?)?.destroyAd()
        }
        tracker = null
        // With the ad dropped, isNotLoaded returns true again.
        pagNativeAd = null
    }
}
