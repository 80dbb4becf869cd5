/*
 * Shared UI constants: a near-black default background, a 300 ms duration, and two black scrims,
 * the dark one more opaque (alpha 0x7F versus 0x55).
 */
package ui;

import android.graphics.Color;

public abstract class UiConstants {
    public static final int DEFAULT_BACKGROUND = Color.parseColor("#121212");
    public static final int DURATION_MS;
    public static final int SCRIM_DARK;
    public static final int SCRIM_LIGHT;

    static {
        DURATION_MS = 300;
        SCRIM_LIGHT = Color.parseColor("#55000000");
        SCRIM_DARK = Color.parseColor("#7F000000");
    }
}
