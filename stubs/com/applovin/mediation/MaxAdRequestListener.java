// Stand-in for com.applovin.mediation.MaxAdRequestListener (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
