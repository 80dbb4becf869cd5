// Stand-in for com.vungle.ads.VungleError (the Vungle (Liftoff) SDK, not served by Maven Central).
// No ad is ever filled here: every load ends in this no-fill error.
package com.vungle.ads;

public class VungleError {
    public static final int NO_SERVE = 10001;

    private final int code;
    private final String errorMessage;

    public VungleError(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
