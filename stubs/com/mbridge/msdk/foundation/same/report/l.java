// Stand-in for com.mbridge.msdk.foundation.same.report.l, an internal part of the Mintegral SDK
// (not served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.mbridge.msdk.foundation.same.report;

public final class l {
    private final String name;

    private l(String name) {
        this.name = name;
    }

    public static final class b_2 {
        private final String name;

        public b_2(String name) {
            this.name = name;
        }

        public l a() {
            return new l(name);
        }
    }
}
