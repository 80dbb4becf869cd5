// Stand-in for com.applovin.mediation.MaxError (the AppLovin SDK, not served by Maven Central).
package com.applovin.mediation;

public interface MaxError {
}
