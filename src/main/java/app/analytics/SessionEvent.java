package app.analytics;

import prefs.PrefsReader;

/**
 * A foreground (type 1) or background (type 0) change of the app session. Saves the time of the
 * change; on background it adds the time spent in the foreground to the total session time.
 */
public final class SessionEvent implements Runnable {
    public static final String KEY_STATE = "session_state";
    public static final String KEY_TIME = "session_time";
    public static final String KEY_FOREGROUND_ELAPSED = "session_fg_elapsed";
    public static final String KEY_TOTAL = "session_total_ms";

    public final long wallTime;
    public final long elapsedRealtime;
    public final long serverTime;
    public final int type;

    public SessionEvent(long wallTime, long elapsedRealtime, long serverTime, int type) {
        this.wallTime = wallTime;
        this.elapsedRealtime = elapsedRealtime;
        this.serverTime = serverTime;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            PrefsReader.putLong(KEY_STATE, type);
            PrefsReader.putLong(KEY_TIME, serverTime);
            if (type == 1) {
                PrefsReader.putLong(KEY_FOREGROUND_ELAPSED, elapsedRealtime);
                return;
            }
            long start = PrefsReader.getLong(KEY_FOREGROUND_ELAPSED, 0L);
            // A start after a reboot (elapsed time went back) is not counted.
            if (start > 0 && elapsedRealtime >= start) {
                PrefsReader.putLong(KEY_TOTAL, PrefsReader.getLong(KEY_TOTAL, 0L) + (elapsedRealtime - start));
            }
            PrefsReader.putLong(KEY_FOREGROUND_ELAPSED, 0L);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
