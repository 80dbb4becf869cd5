// Stand-in for com.applovin.sdk.AppLovinAd (the AppLovin SDK, not served by Maven Central).
package com.applovin.sdk;

public interface AppLovinAd {
}
