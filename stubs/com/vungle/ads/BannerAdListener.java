// Stand-in for com.vungle.ads.BannerAdListener (the Vungle (Liftoff) SDK, not served by Maven
// Central).
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}
