package com.mitavio.sdk.api.toponCustom;

/**
 * How a bidding handler answers one TopOn C2S bid request under strategy 1; the request is known
 * by its id.
 */
public interface ToponStrategy1Notify {

    void onToponCustomUnReady();

    void onC2SSuccess(double price);

    void onC2SFailed();

    String getRequestId();
}
