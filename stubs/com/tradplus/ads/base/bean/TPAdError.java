// Stand-in for com.tradplus.ads.base.bean.TPAdError (the TradPlus SDK, not served by Maven
// Central). No ad is ever filled here.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final String errorMsg;
    private int errorCode;

    public TPAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
