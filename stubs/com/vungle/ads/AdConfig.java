// Stand-in for com.vungle.ads.AdConfig (the Vungle (Liftoff) SDK, not served by Maven Central).
package com.vungle.ads;

public class AdConfig {
}
