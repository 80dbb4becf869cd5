// Stand-in for com.applovin.mediation.MaxAd (the AppLovin SDK, not served by Maven Central).
package com.applovin.mediation;

public interface MaxAd {
}
