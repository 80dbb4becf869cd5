// Stand-in for com.mbridge.msdk.video.bt.component.a_2, an internal part of the Mintegral SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. Reports nothing here.
package com.mbridge.msdk.video.bt.component;

public final class a_2 {
    public void a(Object target, String message) {
    }
}
