package core;

import android.util.SparseArray;

/**
 * Names of the binding variable ids for DataBinderMapperImpl; the module declares no variables,
 * so only the id 0 of every module, "_all", is named.
 */
public class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
