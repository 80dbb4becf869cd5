// Stand-in for com.mbridge.msdk.system.MBridgeSDKImpl (the Mintegral SDK, not served by Maven
// Central).
package com.mbridge.msdk.system;

public class MBridgeSDKImpl {
    private MBridgeSDKImpl() {
    }
}
