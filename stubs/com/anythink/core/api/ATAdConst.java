// Stand-in for com.anythink.core.api.ATAdConst (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public final class ATAdConst {

    private ATAdConst() {
    }

    public enum CURRENCY {
        USD,
        RMB,
        RMB_CENT
    }
}
