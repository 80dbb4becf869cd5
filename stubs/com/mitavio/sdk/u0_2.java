// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.u0_2 (the SDK is not served): the
// listener a bidding load hands its events to (owner: the SDK loader that runs it, n1_2 or v0_2).
// a(ready): the round's units are ready; b/c: a network's load starts/ends (by unit id or by
// priority); a(price, priority) / a(priority): a network's price or its failure; b(hasReady): the
// round ended; d / h: the unit loaded / failed. The base does nothing; the app's subclasses act on
// the events. No network fills here, so only failures come.
package com.mitavio.sdk;

import ad.model.AdEventInfo;

public class u0_2 {
    public final Object owner;
    public final int kind;

    public u0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void a(boolean ready) {
    }

    public void b(String unitId, String extra) {
    }

    public void c(String unitId) {
    }

    public void c(int priority) {
    }

    public void a(double price, int priority) {
    }

    public void a(int priority) {
    }

    public void b(boolean hasReady) {
    }

    public void d(n0_2 unit, AdEventInfo info) {
    }

    public void h(n0_2 unit, AdEventInfo info, int code, String message) {
    }
}
