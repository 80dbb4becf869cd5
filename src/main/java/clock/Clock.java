package clock;

/** The wall clock the analytics engine stamps its events with. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
