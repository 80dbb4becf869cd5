// Stand-in for com.applovin.mediation.MaxAdRevenueListener (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
}
