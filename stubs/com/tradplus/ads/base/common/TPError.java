// Stand-in for com.tradplus.ads.base.common.TPError (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.base.common;

public class TPError {
    private final String errorType;
    private String errorCode;
    private String errorMessage;

    public TPError(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
