package app.analytics;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventSource {
    /**
     * One set is shared by every source. Iteration sees a snapshot, so listeners may change while
     * it is iterated.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /** What this source reports, built once and kept for retries. */
    public JsonElement payload;

    public static void addCommonFields(JsonObject session, long timestamp) {
        // Each call adds a fresh id, so repeated calls do not share one.
        session.addProperty("y8sl", AnalyticsUtils.generateRandomId());
        session.addProperty("timestamp", timestamp);
    }

    /** The key under which this source's rows and retries are kept. */
    public abstract String getSessionId();
    public abstract int getPriority();
    public abstract JsonElement buildPayload(Context context);
    /** Told whether the payload was stored (or sent). */
    public abstract void markSent(boolean sent);
    /** Whether this source has something to report now. */
    public abstract boolean shouldReport();

    public boolean needsLaunch() {
        return false;
    }

    /**
     * A one-shot source is only stored for the next batch; any other source is also sent on its own
     * (RetryTask) once the engine has started.
     */
    public boolean isOneShot() {
        return false;
    }
}
