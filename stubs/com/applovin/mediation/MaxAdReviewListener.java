// Stand-in for com.applovin.mediation.MaxAdReviewListener (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
