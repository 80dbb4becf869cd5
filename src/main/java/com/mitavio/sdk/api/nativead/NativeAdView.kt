package com.mitavio.sdk.api.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.anythink.nativead.api.ATNativeAdView

/** Holds a native ad's layout and names the views the ad's parts are drawn in. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ATNativeAdView(context, attrs) {
    var titleView: View? = null
    var descView: View? = null
    var adIconView: AdIconView? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    var adFlagView: View? = null
}
