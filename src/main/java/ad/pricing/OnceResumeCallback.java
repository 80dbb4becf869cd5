/*
 * Extends u0_2 so that a suspended coroutine learns the outcome exactly once. d resumes it with
 * true and h resumes it with false, each after the base handling. The shared AtomicBoolean makes
 * whichever call comes first win.
 */
package ad.pricing;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.SafeContinuation;

import ad.model.AdEventInfo;

public final class OnceResumeCallback extends com.mitavio.sdk.u0_2 {
    
    public final AtomicBoolean resumed;
    
    public final SafeContinuation continuation;
    
    public OnceResumeCallback(com.mitavio.sdk.v0_2 controller, AtomicBoolean atomicBoolean, SafeContinuation safeContinuation) {
        super(controller, 0);
        this.resumed = atomicBoolean;
        this.continuation = safeContinuation;
    }
    
    @Override
    public final void d(com.mitavio.sdk.n0_2 adController, AdEventInfo info) {
        super.d(adController, info);
        // getAndSet checks and marks in one atomic step, so a later d or h, even on another
        // thread, cannot resume the continuation a second time.
        if (!this.resumed.getAndSet(true)) {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
    
    @Override
    public final void h(com.mitavio.sdk.n0_2 adController, AdEventInfo info, int code, String message) {
        super.h(adController, info, code, message);
        if (!this.resumed.getAndSet(true)) {
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }
}
