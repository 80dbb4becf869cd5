// Stand-in for com.tp.adx.sdk.event.InnerSendEventMessage, an internal part of the TradPlus SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. Event reports go nowhere here.
package com.tp.adx.sdk.event;

public class InnerSendEventMessage {
    public void sendShowEndAd(int result) {
    }

    public void sendThirdShowStart(String eventId, int result) {
    }

    public void sendThirdClickStart(String eventId, int result) {
    }
}
