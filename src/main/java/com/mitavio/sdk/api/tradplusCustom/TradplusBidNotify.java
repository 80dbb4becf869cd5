package com.mitavio.sdk.api.tradplusCustom;

/**
 * How a bidding handler answers one TradPlus C2S bid request: the bid's price, or its failure.
 */
public interface TradplusBidNotify {

    void onC2SSuccess(double price);

    void onC2SFailed();
}
