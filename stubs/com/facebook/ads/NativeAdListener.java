// Stand-in for com.facebook.ads.NativeAdListener (Meta Audience Network SDK, not served by Maven
// Central).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
