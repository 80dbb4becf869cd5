// Stand-in for com.vungle.ads.InterstitialAdListener (the Vungle (Liftoff) SDK, not served by Maven
// Central).
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
