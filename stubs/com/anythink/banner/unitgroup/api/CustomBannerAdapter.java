// Stand-in for com.anythink.banner.unitgroup.api.CustomBannerAdapter (TopOn SDK, not served by Maven Central): the
// base of a custom network adapter for a banner.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public abstract View getBannerView();
}
