// Stand-in for com.mbridge.msdk.out.SDKInitStatusListener (the Mintegral SDK, not served by Maven
// Central).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMessage);
}
