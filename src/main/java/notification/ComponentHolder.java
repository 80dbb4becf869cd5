/*
 * Builds three constant maps when the class loads, one for each push text variant A, B and C. Each
 * map has the keys 0, 1 and 2. The fields are typed Object, so readers must cast them to a Map
 * before looking up a resource id.
 */
package notification;

import com.healthapplines.android.stepcounter.R;

import kotlin.Pair;

public abstract class ComponentHolder {
    
    /**
     * Declared as Object although it holds a Map; a cast is needed before any get call.
     */
    public static final Object stepNamesA;
    
    public static final Object stepNamesB;
    
    public static final Object stepNamesC;
    
    // Each map pairs a step index with the string resource of its push text
    static {
        // Keys and resource ids are autoboxed Integers, so lookups must use Integer keys; a key
        // outside 0..2 finds no entry.
        Pair[] object = { new Pair(0, R.string.FunSteps_Push_Normal_Step_A_1),
                new Pair(1, R.string.FunSteps_Push_Normal_Step_A_2),
                new Pair(2, R.string.FunSteps_Push_Normal_Step_A_3), };
        stepNamesA = kotlin.collections.MapsKt.mapOf(object);
        // The array variable is reassigned to a fresh array for variant B, so the pairs for A are
        // not overwritten.
        object = new Pair[] { new Pair(0, R.string.FunSteps_Push_Normal_Step_B_1),
                new Pair(1, R.string.FunSteps_Push_Normal_Step_B_2),
                new Pair(2, R.string.FunSteps_Push_Normal_Step_B_3), };
        stepNamesB = kotlin.collections.MapsKt.mapOf(object);
        object = new Pair[] { new Pair(0, R.string.FunSteps_Push_Normal_Step_C_1),
                new Pair(1, R.string.FunSteps_Push_Normal_Step_C_2),
                new Pair(2, R.string.FunSteps_Push_Normal_Step_C_3), };
        stepNamesC = kotlin.collections.MapsKt.mapOf(object);
    }
    
}
