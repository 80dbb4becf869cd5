// Stand-in for com.facebook.ads.AdSize (Meta Audience Network SDK, not served by Maven Central).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
