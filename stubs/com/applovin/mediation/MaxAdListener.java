// Stand-in for com.applovin.mediation.MaxAdListener (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.mediation;

public interface MaxAdListener {
}
