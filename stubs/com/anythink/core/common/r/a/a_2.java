// Stand-in for com.anythink.core.common.r.a.a_2, an internal part of the TopOn SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.anythink.core.common.r.a;

import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    public static void b(a_2 store, SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
    }
}
