// Stand-in for the mediation ad SDK's shrunk load callback com.mitavio.sdk.a0_2 (the SDK is not
// served): the loader, the filter of its jobs and the ad info of one load. No network fills here,
// so onNoFill is the only outcome, and it needs no further work.
package com.mitavio.sdk;

public final class a0_2 {
    public final n1_2 loader;
    public final Object filter;
    public final Object info;

    public a0_2(n1_2 loader, Object filter, Object info) {
        this.loader = loader;
        this.filter = filter;
        this.info = info;
    }

    public void onNoFill() {
    }
}
