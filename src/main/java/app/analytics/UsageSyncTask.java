/*
 * Runs one step of a stored session state machine in the background: mode 0 closes the current
 * period and the default mode opens one. Both modes read and write the same preference keys and
 * the static AppContext.startTimeMillis and lastUpdateMillis. A mode 0 run therefore leaves the
 * values that the next default run uses to decide whether to continue the earlier session. Each
 * run ends by submitting a session record to EventManager.
 */
package app.analytics;

import com.google.gson.JsonObject;

import prefs.PrefsReader;
import app.telemetry.EventManager;
import app.touch.AppContext;

public final class UsageSyncTask implements Runnable {
    public final int mode;
    public final long startTime;
    public final long eventTime;
    public final long requestId;

    public UsageSyncTask(long startTime, long eventTime, long requestId, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.eventTime = eventTime;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                long desiredSessionId = this.startTime;
                long sessionInterval = this.eventTime;
                long timelyOrNeverId = this.requestId;
                EventManager eventManager = EventManager.INSTANCE;
                // Records this close time so the next default run can measure the gap since it.
                PrefsReader.putLong("Pt5tdRAK", desiredSessionId);
                AppContext.lastUpdateMillis = sessionInterval;
                long startedAtMillis2 = PrefsReader.getLong("Te_93yRD", -1);
                long desiredCreatedAt = PrefsReader.getLong("B9VIeH8w8", -1);
                long activeSessionId = AppContext.startTimeMillis;

                // Cleared before use, so a repeated mode 0 run with no start in between counts as
                // having no active session.
                AppContext.startTimeMillis = -1;
                if (-1 == startedAtMillis2 || -1 == desiredCreatedAt) {
                    activeSessionId = -1;
                }

                long counter;
                if (activeSessionId == -1) {
                    // no valid active session found.
                    counter = 1;
                    sessionInterval = 1;
                    desiredCreatedAt = desiredSessionId + 1;
                } else {
                    // Elapsed time since the start, at least 1; e.g. start 1000 and event 4000
                    // give 3000, which is added to a stored total of 500 to make 3500.
                    sessionInterval = Math.max(sessionInterval - activeSessionId, 1);
                    counter = sessionInterval + PrefsReader.getLong("IXVlCQbL", 0);
                    desiredSessionId = startedAtMillis2;
                }

                PrefsReader.putLong("IXVlCQbL", counter);
                JsonObject sessionParams = AppContext.buildSessionInfo(2, desiredSessionId, counter, desiredCreatedAt, sessionInterval);
                eventManager.submitReport(null, sessionParams, timelyOrNeverId, false);
                return;

            default:
                desiredSessionId = this.startTime;
                sessionInterval = this.eventTime;
                timelyOrNeverId = this.requestId;
                eventManager = EventManager.INSTANCE;
                startedAtMillis2 = PrefsReader.getLong("Pt5tdRAK", -1);
                boolean expired = true;
                if (-1 != startedAtMillis2) {
                    long diff;
                    if (AppContext.lastUpdateMillis != -1) {
                        diff = sessionInterval - AppContext.lastUpdateMillis;
                    } else {
                        diff = desiredSessionId - startedAtMillis2;
                    }
                    // Within 30 minutes (1,800,000 ms) the earlier session is continued;
                    // otherwise, or with no recorded close time, a new one begins at startTime and
                    // the running total is cleared.
                    if (Math.abs(diff) <= 30 * 60 * 1000L) {
                        expired = false;
                    }
                }
                if (!expired) {
                    startedAtMillis2 = PrefsReader.getLong("Te_93yRD", -1);
                    if (-1 == startedAtMillis2) {
                        PrefsReader.remove("IXVlCQbL");
                        PrefsReader.putLong("Te_93yRD", desiredSessionId);
                    } else {
                        desiredSessionId = startedAtMillis2;
                    }
                } else {
                    PrefsReader.remove("IXVlCQbL");
                    PrefsReader.putLong("Te_93yRD", desiredSessionId);
                }

                PrefsReader.remove("Pt5tdRAK");
                AppContext.lastUpdateMillis = -1;
                AppContext.startTimeMillis = sessionInterval;
                // Stored so that a later mode 0 run finds both values it checks and treats the
                // session as active.
                desiredCreatedAt = this.startTime + 1;
                PrefsReader.putLong("B9VIeH8w8", desiredCreatedAt);
                sessionParams = AppContext.buildSessionInfo(1, desiredSessionId, 0, desiredCreatedAt, 0);
                eventManager.submitReport(null, sessionParams, timelyOrNeverId, false);
        }
    }
}
