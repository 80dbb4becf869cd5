package app.analytics;

import android.content.Context;

import com.google.gson.f;
import com.google.gson.h_2;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventSource {
    /**
     * One set is shared by every source. Iteration sees a snapshot, so listeners may change while
     * it is iterated.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public f sender;

    public static void addCommonFields(h_2 session, long timestamp) {
        // Each call adds a fresh id, so repeated calls do not share one.
        session.f("y8sl", SdkUtils.generateRandomId());
        session.e(timestamp, "timestamp");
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
