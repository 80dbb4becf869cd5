package core;

import java.util.HashMap;

/**
 * Layout ids by binding tag for DataBinderMapperImpl; empty like its bindingLayoutIds, as the
 * module has no data-binding layouts.
 */
public class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
}
