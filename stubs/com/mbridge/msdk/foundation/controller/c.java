// Stand-in for com.mbridge.msdk.foundation.controller.c, an internal part of the Mintegral SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. The SDK's controller: the context and app id that it was
// set up with. Here nothing sets it up, so there are none.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class c {
    private static final c instance = new c();

    private c() {
    }

    public static c m() {
        return instance;
    }

    public String b() {
        return null;
    }

    public Context d() {
        return null;
    }
}
