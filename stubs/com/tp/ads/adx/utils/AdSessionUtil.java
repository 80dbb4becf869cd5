// Stand-in for com.tp.ads.adx.utils.AdSessionUtil, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here. There is no Open Measurement service here, so no session is made.
package com.tp.ads.adx.utils;

import android.content.Context;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import java.net.URL;

public final class AdSessionUtil {
    private AdSessionUtil() {
    }

    public static AdSession getNativeAdSession(Context context, URL url, String parameters, String vendorKey, String customReferenceData,
            CreativeType creativeType) {
        return null;
    }
}
