// Stand-in for com.anythink.core.api.ATBaseAdAdapter (TopOn SDK, not served by Maven Central): the base
// of a custom network adapter, with the members the app's TopOn custom adapters override. The stand-in
// SDK never loads a custom network, so nothing calls them here.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener);

    public abstract boolean isAdReady();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract void destory();
}
