/*
 * Event source for the standalone "launch" report, sent at most every 3 hours unless the GMT-5 day
 * changes. Its last send time is kept in settings under the same key InteractLaunchEvent also
 * writes. Its session id is a fixed prefix plus that day's date key.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import prefs.PrefsReader;
import time.TimeUtils;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class LaunchEvent extends EventSource {
    public static final int PRIORITY;
    public String sessionId;
    public boolean needsLaunch;

    static {
        PRIORITY = 0;
    }

    @Override // app.analytics.EventSource
    public final boolean shouldReport() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastSent = PrefsReader.getLong("tdDDGeOV", 0L);
        long abs = Math.abs(currentTimeMillis - lastSent);
        // 10,800,000 ms is 3 hours; a never-sent time of 0 is that far off, so it reports here
        // without setting needsLaunch.
        if (abs >= 10800000) {
            return true;
        }
        // Example: last sent 2 hours ago, before midnight GMT-5; that is under 3 hours but a new
        // day, so it reports and sets needsLaunch.
        if (!AnalyticsUtils.isSameDay(currentTimeMillis, lastSent)) {
            if (lastSent != 0) {
                this.needsLaunch = true;
            }
            return true;
        }
        return false;
    }

    @Override // app.analytics.EventSource
    public final JsonElement buildPayload(Context context) {
        JsonObject launch = new JsonObject();
        launch.addProperty("cmi2", "launch");
        EventSource.addCommonFields(launch, TimeUtils.now());
        return launch;
    }

    @Override // app.analytics.EventSource
    public final String getSessionId() {
        // Cached for the instance's life, so the date key is the one from the first call.
        if (this.sessionId == null) {
            StringBuilder sb = new StringBuilder("xYgEiW_E");
            long now = TimeUtils.now();
            Random random = AnalyticsUtils.RANDOM;
            Calendar instance = Calendar.getInstance();
            SdkState state = SdkState.INSTANCE;
            if (state.timeZone == null) {
                String zoneId = "GMT-5";
                TimeZone timeZone = null;
                if (!TextUtils.isEmpty(zoneId)) {
                    try {
                        timeZone = TimeZone.getTimeZone(zoneId);
                    } catch (Throwable th) {
                        timeZone = null;
                    }
                }
                state.timeZone = timeZone;
            }
            instance.setTimeZone(state.timeZone);
            sb.append(AnalyticsUtils.dateKey(instance, now));
            this.sessionId = sb.toString();
        }
        return this.sessionId;
    }

    @Override // app.analytics.EventSource
    public final int getPriority() {
        return 980;
    }

    @Override // app.analytics.EventSource
    public final void markSent(boolean sent) {
        if (sent) {
            PrefsReader.putLong("tdDDGeOV", System.currentTimeMillis());
        }
    }

    /**
     * Stays true once set; shouldReport never clears it.
     */
    @Override // app.analytics.EventSource
    public final boolean needsLaunch() {
        return this.needsLaunch;
    }
}
