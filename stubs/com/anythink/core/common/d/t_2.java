// Stand-in for com.anythink.core.common.d.t_2, an internal part of the TopOn SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here. The SDK's global state. Nothing sets the SDK up here, so it has no
// context or app id, and debug logging is off.
package com.anythink.core.common.d;

import android.content.Context;

public final class t_2 {
    private static final t_2 instance = new t_2();

    private t_2() {
    }

    public static t_2 b() {
        return instance;
    }

    public Context g() {
        return null;
    }

    public String p() {
        return null;
    }

    public boolean r() {
        return false;
    }
}
