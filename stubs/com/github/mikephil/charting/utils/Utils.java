// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): number formatting.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class Utils {
    private Utils() {
    }

    /**
     * The number rounded to digitCount decimals, with a comma before the decimals and, when
     * separateThousands, a dot between thousands: 1234.5f with 1 digit gives "1.234,5".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        symbols.setMinusSign('-');
        return new DecimalFormat(pattern.toString(), symbols).format(number);
    }
}
