// Stand-in for com.anythink.core.api.ATBiddingResult (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public class ATBiddingResult {
    public final boolean isSuccess;
    public final double price;
    public final String token;
    public final String errorMsg;
    public final ATAdConst.CURRENCY currency;

    private ATBiddingResult(boolean isSuccess, double price, String token, String errorMsg, ATAdConst.CURRENCY currency) {
        this.isSuccess = isSuccess;
        this.price = price;
        this.token = token;
        this.errorMsg = errorMsg;
        this.currency = currency;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice biddingNotice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, price, token, null, currency);
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(false, 0, null, errorMsg, null);
    }
}
