// Stand-in for com.tp.adx.sdk.InnerMediaVideoMgr, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.tp.adx.sdk;

import android.view.View;
import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerMediaVideoMgr {
    public TPPayloadInfo.SeatBid.Bid j;

    private InnerMediaVideoMgr() {
    }

    public static void b(InnerMediaVideoMgr manager, View view) {
    }
}
