/*
 * One-time "register" and "install" report, sent until a send time is stored in settings.
 * checkRegistered caches a positive stored time in a volatile flag, so once it is true the
 * settings are not read again.
 */
package app.analytics;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import prefs.PrefsReader;
import time.TimeUtils;

public final class RegisterEvent extends EventSource {
    public static volatile boolean registered;

    public static boolean checkRegistered() {
        if (registered) {
            return true;
        }
        // Any time above 0 counts; a missing value reads as 0 and keeps the report due.
        boolean isRegistered = PrefsReader.getLong("wXyHblBc", 0L) > 0;
        registered = isRegistered;
        return isRegistered;
    }

    @Override // app.analytics.EventSource
    public final boolean shouldReport() {
        return !checkRegistered();
    }

    @Override // app.analytics.EventSource
    public final JsonElement buildPayload(Context context) {
        JsonArray array = new JsonArray();
        try {
            JsonObject register = new JsonObject();
            register.addProperty("cmi2", "register");
            Integer num = -1;
            register.addProperty("o2vw", num);
            EventSource.addCommonFields(register, TimeUtils.now());
            array.add(register);
            JsonObject install = new JsonObject();
            install.addProperty("cmi2", "install");
            long firstInstallTime = 0;
            try {
                // If the package lookup fails, the install time stays 0 rather than the record
                // being dropped.
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Throwable unused) {
            }
            install.addProperty("dzgu", Long.valueOf(firstInstallTime));
            EventSource.addCommonFields(install, TimeUtils.now());
            array.add(install);
        } catch (Throwable unused) {
        }
        // After a failure the array holds whatever objects were already added, possibly none.
        return array;
    }

    @Override // app.analytics.EventSource
    public final String getSessionId() {
        return "B78R4NEmt";
    }

    @Override // app.analytics.EventSource
    public final int getPriority() {
        return 1000;
    }

    @Override // app.analytics.EventSource
    public final void markSent(boolean sent) {
        if (sent) {
            // The next checkRegistered reads this value and stops further reports.
            PrefsReader.putLong("wXyHblBc", System.currentTimeMillis());
        }
    }
}
