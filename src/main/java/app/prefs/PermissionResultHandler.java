package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The billing layer's small preference store: the restore mode each purchase was launched with,
 * keyed by PayHelper.getPurchaseCacheKey, so the purchase's later handling knows whether it came
 * from a restore. prefs and editor are opened on first use (ensureInit).
 */
public final class PermissionResultHandler {
    public static final PermissionResultHandler instance = new PermissionResultHandler();

    /** SharedPreferences, once ensureInit ran. */
    public Object prefs;
    /** Its SharedPreferences.Editor. */
    public Object editor;

    public synchronized void ensureInit() {
        if (prefs == null) {
            SharedPreferences preferences = Utils.getApp().getSharedPreferences("pay_restore_mode", Context.MODE_PRIVATE);
            prefs = preferences;
            editor = preferences.edit();
        }
    }

    public synchronized void remove(String key) {
        ensureInit();
        ((SharedPreferences.Editor) editor).remove(key).apply();
    }
}
