/*
 * Keeps a 60-second constant in milliseconds (i) and in nanoseconds (j). h() passes this object to
 * the companion's scheduleTimeout unless the inherited c_3 is 0 and a is false.
 */
package okio;

import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends i0_2 {

    public static final long i;

    public static final long j;

    public boolean e;

    public AsyncTimeout f;

    public long g;

    public static final AsyncTimeout$Companion h = new AsyncTimeout$Companion(null);

    public static AsyncTimeout k;

    static {
        long millis = TimeUnit.SECONDS.toMillis(60L);
        i = millis;
        j = TimeUnit.MILLISECONDS.toNanos(millis);
    }

    public final void h() {
        long timeoutNanos = this.c_3;
        boolean hasDeadline = this.a;
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        h.scheduleTimeout(this, timeoutNanos, hasDeadline);
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void i() {
    }
}
