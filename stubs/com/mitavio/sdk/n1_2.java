// Stand-in for the mediation ad SDK's shrunk loader com.mitavio.sdk.n1_2 (the SDK is not served):
// the jobs of the loads in flight (r, q) and its requester c_3. No network fills here: a request
// started with k() ends at once in no-fill through its a0_2 callback.
package com.mitavio.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class n1_2 {
    /** Jobs of the loads in flight (DelegatingJob by plan id). */
    public final List<Object> r = new CopyOnWriteArrayList<>();
    public final List<Object> q = new CopyOnWriteArrayList<>();
    public final Requester c_3 = new Requester();
    /** The placement's setup; its c is the load mode (2: bidding). */
    public final Setup b = new Setup();

    public static final class Setup {
        public int c;
    }

    public static final class Requester {
        /** A load of info at price (-1: no floor), reported to callback. */
        public Request a(Object info, double price, Object callback) {
            return new Request(callback);
        }
    }

    public static final class Request {
        public final Object callback;

        Request(Object callback) {
            this.callback = callback;
        }

        /** Starts the load: it ends in no-fill. */
        public void k() {
            if (callback instanceof a0_2) {
                ((a0_2) callback).onNoFill();
            }
        }
    }
}
