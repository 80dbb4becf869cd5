// Stand-in for com.tp.adx.open.TPInnerMediaView, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here. There is no video to play here, so media events go nowhere.
package com.tp.adx.open;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

public class TPInnerMediaView {
    public void setMediaEvent(AdSession adSession, MediaEvents mediaEvents) {
    }
}
