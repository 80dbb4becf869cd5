// Stand-in for com.facebook.ads.NativeAdLayout (Meta Audience Network SDK, not served by Maven
// Central).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }
}
