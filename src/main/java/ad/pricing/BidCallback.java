/*
 * Turns two callback events into the resumption of a suspended coroutine. Both d and h first pass
 * the event to the superclass, then resume the shared continuation with Unit. The done flag, which
 * the caller supplies, makes only the first of these events resume it.
 */
package ad.pricing;

import com.mitavio.sdk.n0_2;
import com.mitavio.sdk.n1_2;
import com.mitavio.sdk.u0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;

import ad.model.AdEventInfo;

public final class BidCallback extends u0_2 {
    public final AtomicBoolean done;
    public final SafeContinuation continuation;

    public BidCallback(n1_2 listener, AtomicBoolean done, SafeContinuation continuation) {
        super(listener, 1);
        this.done = done;
        this.continuation = continuation;
    }

    @Override
    public final void d(n0_2 adUnit, AdEventInfo adInfo) {
        super.d(adUnit, adInfo);
        // getAndSet lets exactly one call see false, so a later d or h, or a repeat of the same
        // one, skips the resume; resuming a SafeContinuation twice throws IllegalStateException.
        boolean alreadyDone = done.getAndSet(true);
        SafeContinuation cont = continuation;
        if (!alreadyDone) {
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void h(n0_2 adUnit, AdEventInfo adInfo, int code, String message) {
        // A failure resumes the same way as a success, so the resumed code cannot tell from the
        // resumed value which event happened.
        super.h(adUnit, adInfo, code, message);
        boolean alreadyDone = done.getAndSet(true);
        SafeContinuation cont = continuation;
        if (!alreadyDone) {
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Unit.INSTANCE);
        }
    }
}
