/*
 * Video ad player contract: load, play, pause and stop receive an InnerAdMediaInfo, and callbacks
 * arrive as AdCallback.
 */
package app.ad;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface VideoAdPlayer {

    void addCallback(AdCallback callback);

    void pauseAd(InnerAdMediaInfo additionalInfo);

    void playAd(InnerAdMediaInfo additionalInfo);

    void release();

    void stopAd(InnerAdMediaInfo additionalInfo);

    void loadAd(InnerAdMediaInfo additionalInfo, Object reference);
}
