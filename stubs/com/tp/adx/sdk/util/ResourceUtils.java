// Stand-in for com.tp.adx.sdk.util.ResourceUtils, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.tp.adx.sdk.util;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
