// Stand-in for com.tp.adx.sdk.common.GlobalInner, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here. Nothing sets the SDK up here, so it has no context.
package com.tp.adx.sdk.common;

import android.content.Context;

public final class GlobalInner {
    private static final GlobalInner instance = new GlobalInner();

    private GlobalInner() {
    }

    public static GlobalInner getInstance() {
        return instance;
    }

    public Context getContext() {
        return null;
    }
}
