package render

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd

/**
 * One rendering of a Pangle native ad: the ad, the adapter that rendered it ([adapterRef], which
 * gets its click and show callbacks) and its placement. [isValid] is set when the rendering starts;
 * the first show callback, or the adapter's destroy, clears it.
 */
class NativeAdRenderer(val ad: PAGNativeAd, var adapterRef: Any?, val placementId: String?) {
    var isValid: Boolean = false
}
