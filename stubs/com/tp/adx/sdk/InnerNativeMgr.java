// Stand-in for com.tp.adx.sdk.InnerNativeMgr, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;
import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerNativeMgr {
    public TPInnerAdListener e;
    public AdSession i;
    public AdEvents j;
    public MediaEvents k;
    public Object l;
    public InnerSendEventMessage m;
    public TPPayloadInfo.SeatBid.Bid n;
    public TPInnerNativeAd o;
    public TPNativeInfo p;
    public TPInnerMediaView r;
    public boolean v;
    public ViewGroup w;

    private InnerNativeMgr() {
    }

    public static void b(InnerNativeMgr manager, ViewGroup container) {
    }

    public static void c(InnerNativeMgr manager, View view) {
    }

    public void b(View view) {
    }

    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        return false;
    }

    public void a(ViewGroup container) {
    }
}
