// Stand-in for com.anythink.core.d.a_2, an internal part of the TopOn SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.anythink.core.d;

public final class a_2 {
    private a_2() {
    }
}
