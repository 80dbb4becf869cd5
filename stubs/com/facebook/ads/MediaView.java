// Stand-in for com.facebook.ads.MediaView (Meta Audience Network SDK, not served by Maven Central).
// It shows no media here.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {

    public MediaView(Context context) {
        super(context);
    }
}
