/*
 * Holds a table indexed by o6_2 ordinal for switching on that enum: ordinals 0, 1, 2 and 3 lead to
 * cases 1, 2, 4 and 3, and every other entry stays 0.
 */
package ad.pricing;

import com.mitavio.sdk.o6_2;

public abstract class PlatformMap {

    public static final int[] $SwitchMap$com$mitavio$sdk$o6_2;

    // Maps platform ordinals to switch case numbers.
    static {
        // Each store sits in its own try, so a NoSuchFieldError from one lookup cannot stop the
        // others.
        int[] map = new int[o6_2.values().length];
        try {
            o6_2 platform = o6_2.PLATFORM_ADMOB;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            o6_2 platform = o6_2.PLATFORM_ADMOB;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            o6_2 platform = o6_2.PLATFORM_ADMOB;
            map[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            o6_2 platform = o6_2.PLATFORM_ADMOB;
            map[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mitavio$sdk$o6_2 = map;
    }
}
