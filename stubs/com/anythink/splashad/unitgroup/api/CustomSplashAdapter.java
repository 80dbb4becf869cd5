// Stand-in for com.anythink.splashad.unitgroup.api.CustomSplashAdapter (TopOn SDK, not served by Maven Central): the
// base of a custom network adapter for a splash ad.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {}
