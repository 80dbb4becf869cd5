// Stand-in for com.tp.adx.open.TPInnerNativeAd, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.open;

import com.tp.vast.VastVideoConfig;

public class TPInnerNativeAd {
    private VastVideoConfig vastVideoConfig;

    public VastVideoConfig getVastVideoConfig() {
        return vastVideoConfig;
    }
}
