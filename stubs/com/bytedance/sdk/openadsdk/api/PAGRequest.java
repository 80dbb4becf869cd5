// Stand-in for com.bytedance.sdk.openadsdk.api.PAGRequest (Pangle SDK, not served by Maven
// Central).
package com.bytedance.sdk.openadsdk.api;

public abstract class PAGRequest {
    private int timeout;


    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }
}
