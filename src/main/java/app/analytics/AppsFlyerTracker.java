/*
 * Starts the AppsFlyer SDK and logs two one-time events, SIGN_UP and DAY2_RETENTION, tied to the
 * device id. initSdk loads the key (cached in SdkState, else read from settings) and initializes
 * and starts the SDK. If the device id is known, it sets it as the customer user id and calls
 * trackEvents at once; otherwise it asks DeviceInfo for the id and leaves the rest to
 * DeviceIdHandler. trackEvents needs sdkStarted and a device id. Each event is guarded by a
 * volatile sent flag, a persisted mark and an AtomicBoolean, so concurrent calls do not send it
 * twice.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import attribution.ConversionListener;

import com.appsflyer.AppsFlyerLib;

import core.Callback;
import prefs.PrefsReader;
import device.DeviceInfo;
import device.DeviceUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppsFlyerTracker {
    /**
     * Resolves to "guid"; the device id is sent under this key as well as under "deviceid".
     */
    public static final String DEVICE_ID_KEY = "GUID".toLowerCase(Locale.ENGLISH);
    /** The app's handler of the install's conversion data (ConversionListener hands it over). */
    public static volatile kotlin.jvm.functions.Function1<Object, Object> callback;
    public static volatile boolean debugEnabled = false;
    public static volatile boolean initialized;
    public static String userId;
    public static volatile boolean retentionSent = false;
    /**
     * Held true while a DAY2_RETENTION attempt runs, so a parallel call skips instead of logging
     * twice; it is reset in finally.
     */
    public static final AtomicBoolean retentionInFlight = new AtomicBoolean(false);
    public static volatile boolean sdkStarted;
    public static volatile boolean signUpSent = false;
    public static final AtomicBoolean signUpInFlight = new AtomicBoolean(false);

    public static void trackEvents(Context context) {
        if (context == null || Callback.disabled || !sdkStarted) {
            return;
        }
        Random random = AnalyticsUtils.RANDOM;
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        if (TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            return;
        }
        // The persisted mark survives restarts, so after the first success the flag is restored
        // here without logging again.
        if (!signUpSent && PrefsReader.contains("uIdTbuAM")) {
            signUpSent = true;
        }
        if (!signUpSent) {
            AtomicBoolean inFlight = signUpInFlight;
            if (inFlight.compareAndSet(false, true)) {
                try {
                    Context appContext = DeviceUtils.getAppContext(context);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("deviceid", deviceInfo.getDeviceId());
                    String deviceId = deviceInfo.getDeviceId();
                    hashMap.put(DEVICE_ID_KEY, deviceId);
                    hashMap.put("version", DeviceUtils.getVersionName(appContext));
                    AppsFlyerLib.getInstance().logEvent(context, "SIGN_UP", hashMap);
                    // Saves the sign-up time that the retention check counts days from.
                    PrefsReader.putLong("avjLBqce", System.currentTimeMillis());
                    PrefsReader.mark("uIdTbuAM");
                    signUpSent = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    inFlight.set(false);
                }
            }
        }
        if (sdkStarted) {
            if (!retentionSent && PrefsReader.contains("iESI8Hp3")) {
                retentionSent = true;
            }
            if (!retentionSent) {
                AtomicBoolean inFlight = retentionInFlight;
                if (inFlight.compareAndSet(false, true)) {
                    try {
                        long signUpTime = PrefsReader.getLong("avjLBqce", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: a sign-up at local 23:00 on day N and a call at 01:00 on day
                        // N+1 give a difference of 1, and the event is logged; on day N+2 the
                        // difference is 2 and nothing is logged. With no saved time (0), the
                        // difference is large and nothing fires. Only the raw offset is applied,
                        // not daylight saving.
                        long rawOffset = TimeZone.getDefault().getRawOffset();
                        // Fires on the local calendar day right after sign-up
                        if (((currentTimeMillis + rawOffset) / 86400000) - ((signUpTime + rawOffset) / 86400000) == 1) {
                            AppsFlyerLib instance = AppsFlyerLib.getInstance();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            Random random2 = AnalyticsUtils.RANDOM;
                            DeviceInfo deviceInfo2 = DeviceInfo.INSTANCE;
                            hashMap.put("deviceid", deviceInfo2.getDeviceId());
                            String deviceId = deviceInfo2.getDeviceId();
                            hashMap.put(DEVICE_ID_KEY, deviceId);
                            instance.logEvent(context, "DAY2_RETENTION", hashMap);
                            PrefsReader.mark("iESI8Hp3");
                            retentionSent = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        inFlight.set(false);
                    }
                }
            }
        }
    }

    public static void initSdk(Context context) {
        if (context == null || Callback.disabled || initialized) {
            return;
        }
        SdkState state = SdkState.INSTANCE;
        String afKey = state.appsFlyerKey;
        // A null cached key means it has not been loaded yet; an empty stored value stays cached
        // as empty.
        if (afKey == null) {
            afKey = PrefsReader.getString("wVkd3cK1", "");
            state.appsFlyerKey = afKey;
        }
        // On an empty key it returns after a long toast without setting initialized, so a later
        // call tries again.
        if (TextUtils.isEmpty(afKey)) {
            try {
                Toast.makeText(context, "AF-Key IS EMPTY!", Toast.LENGTH_LONG).show();
                return;
            } catch (Throwable unused) {
                return;
            }
        }
        Context appContext = DeviceUtils.getAppContext(context);
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        appsFlyerLib.setDebugLog(false);
        ConversionListener initListener = new ConversionListener(appContext);
        appsFlyerLib.init(afKey, initListener, appContext);
        ConversionListener startListener = new ConversionListener(appContext);
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        String deviceId = deviceInfo.getDeviceId();
        // Without a device id, the SDK starts but waits for a customer user id; DeviceIdHandler
        // kind 1 supplies it, sets sdkStarted and runs trackEvents once the id arrives.
        if (TextUtils.isEmpty(deviceId)) {
            AppsFlyerLib.getInstance().waitForCustomerUserId(true);
            AppsFlyerLib.getInstance().start(appContext, afKey, startListener);
            deviceInfo.requestDeviceId(appContext, new DeviceIdHandler(context, 1));
        } else {
            AppsFlyerLib.getInstance().waitForCustomerUserId(false);
            AppsFlyerLib.getInstance().setCustomerUserId(deviceId);
            AppsFlyerLib.getInstance().start(appContext, afKey, startListener);
            if (!sdkStarted) {
                sdkStarted = true;
            }
            trackEvents(appContext);
        }
        // Set on both paths, so a second call does nothing even while the id request is still
        // pending.
        initialized = true;
    }
}
