// Stand-in for com.anythink.nativead.unitgroup.api.CustomNativeAd (TopOn SDK, not served by Maven
// Central).
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.BaseAd;

public class CustomNativeAd extends BaseAd {
}
