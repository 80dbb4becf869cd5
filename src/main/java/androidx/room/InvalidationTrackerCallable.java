/*
 * Adapts one InvalidationTracker helper into a no-argument Kotlin function whose value is that
 * helper's result.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerCallable implements Function0 {
    public final int kind;
    public final InvalidationTracker tracker;

    public InvalidationTrackerCallable(InvalidationTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InvalidationTracker.c(this.tracker);
            case 1:
                return InvalidationTracker.a(this.tracker);
            // Kinds 0 and 1 have their own helpers; any other value, for example 2, reaches this
            // one.
            default:
                return InvalidationTracker.b(this.tracker);
        }
    }
}
