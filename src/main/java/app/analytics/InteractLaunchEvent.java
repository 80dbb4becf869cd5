/*
 * Event source for the "interact_launch" report, which also carries a "launch" record on a new
 * day. shouldReport compares now with the last send time stored in settings. On a day change
 * (GMT-5) it sets launchPending, and buildPayload then adds a launch object backed by a lazily
 * made LaunchEvent. markSent stores the send time and, once that LaunchEvent exists, also the
 * launch send time that LaunchEvent itself reads.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import core.Callback;
import prefs.PrefsReader;
import time.TimeUtils;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class InteractLaunchEvent extends EventSource {
    public static final int PRIORITY;
    public boolean launchPending;
    public LaunchEvent sessionInfo;
    public String sessionId;

    static {
        PRIORITY = 0;
    }

    @Override // app.analytics.EventSource
    public final boolean shouldReport() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastSent = PrefsReader.getLong("ytthLhL5", 0L);
        // Example: a last send yesterday evening and a call this morning (GMT-5) fall on different
        // days, so it reports with a launch; on the same day, 4 hours (14,400,000 ms) or more
        // apart reports without one. A never-sent time of 0 counts as a different day.
        if (!AnalyticsUtils.isSameDay(currentTimeMillis, lastSent)) {
            this.launchPending = true;
            return true;
        }
        if (Math.abs(currentTimeMillis - lastSent) >= 14400000) {
            return true;
        }
        return false;
    }

    @Override // app.analytics.EventSource
    public final JsonElement buildPayload(Context context) {
        JsonArray array = new JsonArray();
        // Each record is built in its own try, so a failure in one still returns the other.
        try {
            JsonObject interactLaunch = new JsonObject();
            interactLaunch.addProperty("cmi2", "interact_launch");
            EventSource.addCommonFields(interactLaunch, TimeUtils.now());
            array.add(interactLaunch);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        LaunchEvent launchEvent = null;
        if (this.launchPending) {
            try {
                LaunchEvent current = this.sessionInfo;
                if (current == null) {
                    // When Callback.disabled is set, no LaunchEvent is made and no launch record
                    // is added; the null is stored and creation is tried again on the next build.
                    if (!Callback.disabled) {
                        launchEvent = new LaunchEvent();
                        launchEvent.needsLaunch = false;
                    }
                    current = launchEvent;
                    this.sessionInfo = current;
                }
                if (current != null) {
                    JsonObject launch = new JsonObject();
                    launch.addProperty("cmi2", "launch");
                    EventSource.addCommonFields(launch, TimeUtils.now());
                    array.add(launch);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return array;
    }

    @Override // app.analytics.EventSource
    public final String getSessionId() {
        // Built once per instance from a fixed prefix plus the GMT-5 date key of the current
        // server time, so it changes only with a new instance.
        if (this.sessionId == null) {
            StringBuilder sb = new StringBuilder("B8DnAoyOL");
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
        return 950;
    }

    @Override // app.analytics.EventSource
    public final void markSent(boolean sent) {
        if (sent) {
            PrefsReader.putLong("ytthLhL5", System.currentTimeMillis());
            if (this.sessionInfo != null) {
                // Writes the key that LaunchEvent.shouldReport reads, so a launch sent here is not
                // reported again by LaunchEvent within its window.
                PrefsReader.putLong("tdDDGeOV", System.currentTimeMillis());
            }
        }
    }
}
