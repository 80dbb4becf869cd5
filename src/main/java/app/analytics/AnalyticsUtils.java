/*
 * Static helpers for analytics: calendar day keys and same-day checks in the shared SdkState time
 * zone, 16-character random ids, and MD5 hex digests of strings or bytes.
 */
package app.analytics;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public abstract class AnalyticsUtils {
    public static String cachedKey;
    public static String deviceKey;
    /**
     * Seeded from the current time when the class loads.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());

    /**
     * Packs the date into year*10000 + month*100 + day, with the month made 1-based; for day 7 of
     * month index 2 (the third month) of year Y, the key is Y*10000 + 307.
     */
    public static int dateKey(Calendar calendar, long time) {
        calendar.setTimeInMillis(time);
        return (calendar.get(Calendar.DAY_OF_MONTH) + ((calendar.get(Calendar.MONTH) + 1) * 100)) + (calendar.get(Calendar.YEAR) * 10000);
    }

    public static String generateRandomId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Picks each of the 16 characters uniformly from the 62-character alphabet of digits
            // and both letter cases.
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(RANDOM.nextInt(62)));
        }
        return sb.toString();
    }

    public static String md5Hex(String text) {
        // Null or empty text yields the empty string instead of a digest.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return md5HexOfBytes(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isSameDay(long first, long second) {
        Calendar instance = Calendar.getInstance();
        SdkState state = SdkState.INSTANCE;
        // Refills the zone with GMT-5 only if it was set to null; SdkState starts with that zone
        // already set.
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
        return dateKey(instance, first) == dateKey(instance, second);
    }

    public static String md5HexOfBytes(byte[] bytes) {
        String hex = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            if (digest != null) {
                if (digest.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // Masks to 0..255 so negative bytes map correctly; 0xA3 gives 163, emitted
                        // as 'a' (163>>4 = 10) and then '3' (163&15 = 3).
                        int value = b & 255;
                        sb.append("0123456789abcdef".charAt(value >> 4));
                        sb.append("0123456789abcdef".charAt(value & 15));
                    }
                    hex = sb.toString();
                }
            }
            return hex;
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }
}
