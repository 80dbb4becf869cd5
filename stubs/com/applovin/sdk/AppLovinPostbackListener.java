// Stand-in for com.applovin.sdk.AppLovinPostbackListener (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
