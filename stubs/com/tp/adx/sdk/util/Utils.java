// Stand-in for com.tp.adx.sdk.util.Utils, an internal part of the TradPlus SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.tp.adx.sdk.util;

import java.security.SecureRandom;

public final class Utils {
    private static final SecureRandom random = new SecureRandom();

    private Utils() {
    }

    /** A random string of the given length, of letters and digits. */
    public static String getRandomPwd(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }
}
