// Stand-in for com.anythink.core.api.ErrorCode (TopOn SDK, not served by Maven Central). No ad is
// ever filled here: loads end in this no-fill error on the main looper.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class ErrorCode {
    public static final String noADError = "4001";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, "No fill, ad is not available.");
    }

    /** Hands the no-fill error to the listener's failure callback on the main looper. */
    public static void postNoFill(Consumer<AdError> onFail) {
        AdError error = getErrorCode(noADError, "", "");
        new Handler(Looper.getMainLooper()).post(() -> onFail.accept(error));
    }
}
