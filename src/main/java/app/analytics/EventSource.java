package app.analytics;

import android.content.Context;

import com.google.gson.f;
import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventSource {
    /**
     * One set is shared by every source. Iteration sees a snapshot, so listeners may change while
     * it is iterated.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public f sender;

    public static void addCommonFields(JsonObject session, long timestamp) {
        // Each call adds a fresh id, so repeated calls do not share one.
        session.addProperty("y8sl", SdkUtils.generateRandomId());
        session.addProperty("timestamp", timestamp);
    }

    public abstract String getTag();
    public abstract int getVersion();
    public abstract f createSender(Context context);
    public abstract void setActive(boolean isActive);
    public abstract boolean isReady();

    public boolean isPaused() {
        return false;
    }
}
