/*
 * Singleton holding state shared across the analytics classes, such as the cached AppsFlyer key,
 * the time zone used for day keys, and activity class names left out of session events.
 */
package app.analytics;

import android.content.Context;
import android.widget.Toast;

import androidx.collection.ArraySet;

import com.frame.work.base.Ktx;
import common.EventQueue;

import java.util.TimeZone;

public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();
    public String sessionId;
    public String clientId;
    public String appsFlyerKey;
    public String appId;
    public String appVersion;
    public String channel;
    /** Where the engine uploads to, read once from the settings; empty when none is set. */
    public String endpoint;
    public EventQueue eventQueue;
    public int status;
    public final ArraySet sessionSet = new ArraySet();
    /**
     * Starts as GMT-5; the day comparisons refill it with the same zone only if it is null.
     */
    public TimeZone timeZone = TimeZone.getTimeZone("GMT-5");

    public static void showToast(final String message) {
        try {
            Toast.makeText(Ktx.Companion.getAppContext(), message, Toast.LENGTH_LONG).show();
            new IllegalArgumentException(message).printStackTrace();
        } catch (Throwable unused) {
        }
    }
}
