/*
 * Runnable that builds an Open Measurement session for a native ad held by InnerNativeMgr and
 * reports the ad as loaded. It scans the payload's event trackers for a verification script URL
 * and its parameters. It picks a video or native-display creative type depending on whether the ad
 * has a VAST video config. It then stores the session and its event objects back on the manager.
 * Any throwable ends run() silently, which can leave some of those manager fields set and others
 * not.
 */
package app.ad;

import android.text.TextUtils;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.ArrayList;

public final class AdSessionStarter implements Runnable {
    public final InnerNativeMgr nativeMgr;

    public AdSessionStarter(InnerNativeMgr mgr) {
        nativeMgr = mgr;
    }

    @Override
    public final void run() {
        InnerNativeMgr mgr = nativeMgr;
        try {
            URL url = null;
            String parameters = null;
            String vendorKey = null;
            ArrayList<TPNativeInfo.EventTracker> eventTrackers = mgr.p.getEventTrackers();
            if (eventTrackers != null) {
                for (TPNativeInfo.EventTracker eventTracker : mgr.p.getEventTrackers()) {
                    // Only trackers with event 555, method 2 and a non-empty URL count. If several
                    // match, the last one's URL wins, while parameters and vendor key keep the
                    // last values that came with a non-null ext.
                    if (eventTracker.getEvent() == 555 && eventTracker.getMethod() == 2 &&
                            !TextUtils.isEmpty(eventTracker.getUrl())) {
                        url = new URL(eventTracker.getUrl());
                        TPNativeInfo.EventTracker.Ext ext = eventTracker.getExt();
                        if (ext != null) {
                            parameters = ext.getVerification_parameters();
                            vendorKey = ext.getVendorkey();
                        }
                    }
                }
            }
            boolean isVideo = mgr.o.getVastVideoConfig() != null;
            mgr.i = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(),
                    url, parameters, vendorKey, null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);

            AdSession adSession = mgr.i;
            if (adSession != null) {
                // The event objects are created before start() and loaded() is sent after it,
                // which is the order an OMID session requires.
                mgr.j = AdEvents.createAdEvents(adSession);
                if (isVideo) {
                    mgr.k = MediaEvents.createMediaEvents(mgr.i);

                    if (mgr.r != null) {
                        mgr.r.setMediaEvent(mgr.i, mgr.k);
                    }
                }
                mgr.i.start();

                AdEvents adEvents = mgr.j;
                if (adEvents != null) {
                    if (isVideo) {
                        // Video sessions report loaded with VAST properties that mark the media as
                        // non-skippable, autoplaying and standalone.
                        VastProperties prop = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
                        mgr.j.loaded(prop);
                    }
                    else {
                        adEvents.loaded();
                    }
                }
            }
        } catch (Throwable t){}
    }
}
