// Stand-in for com.vungle.ads.AnalyticsClient (the Vungle (Liftoff) SDK, not served by Maven
// Central).
package com.vungle.ads;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void b() {
    }
}
