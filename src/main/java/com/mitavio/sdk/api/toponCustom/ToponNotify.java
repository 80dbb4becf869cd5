package com.mitavio.sdk.api.toponCustom;

/**
 * How a bidding handler answers one TopOn C2S bid request (strategy 0): the bid's price, its
 * failure, or that the custom ad is no longer ready.
 */
public interface ToponNotify {

    void onToponCustomUnReady();

    void onC2SFailed();

    void onC2SSuccess(double price);
}
