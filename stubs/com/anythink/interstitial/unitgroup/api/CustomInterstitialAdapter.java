// Stand-in for com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter (TopOn SDK, not served by Maven Central): the
// base of a custom network adapter for an interstitial.
package com.anythink.interstitial.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {}
