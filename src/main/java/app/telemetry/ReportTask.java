/*
 * Runnable from EventManager.submitReport that turns one report into a JSON event on the manager's
 * executor. It writes a mode marker under cmi2 and the session string under vwj8 when that string
 * is non-empty. It then copies the payload entries and adds common fields for the given timestamp.
 * The result goes to onResult with no source, which stores it and may start a flush.
 */
package app.telemetry;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import app.analytics.EventSource;

public final class ReportTask implements Runnable {
    public final EventManager manager;
    public final boolean isTestMode;
    public final String sessionId;
    public final JsonObject payload;
    public final long timestamp;

    public ReportTask(EventManager manager, boolean isDebug, String sessionId, JsonObject payload, long timestamp) {
        this.manager = manager;
        this.isTestMode = isDebug;
        this.sessionId = sessionId;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        String testMode = sessionId;
        long ts = timestamp;
        EventManager m = manager;
        m.getClass();
        // The flag picks one of two fixed markers for cmi2.
        String rt = isTestMode ? "vc4x": "oj23";
        JsonObject result2;
        try {
            result2 = new JsonObject();
            result2.addProperty("cmi2", rt);
            if (!TextUtils.isEmpty(testMode)) {
               result2.addProperty("vwj8", testMode);
            }
            JsonObject src2 = this.payload;
            if (src2 != null) {
                Iterator iter2 = src2.keySet().iterator();
                while (iter2.hasNext()) {
                    String key2 = (String) iter2.next();
                    if (!TextUtils.isEmpty(key2)) {
                        // The payload's own timestamp entry is dropped, and ts is passed to
                        // addCommonFields instead. Null values are also skipped.
                        if (!"timestamp".equals(key2)) {
                            JsonElement value2 = src2.get(key2);
                            if (value2 != null) {
                               result2.add(key2, value2);
                            }
                        }
                    }
                }
            }
            EventSource.addCommonFields(result2, ts);
        } catch (Throwable tt) {
            tt.printStackTrace();
            result2 = null;
        }
        if (result2 != null) {
            m.onResult(result2, null);
        }
    }
}
