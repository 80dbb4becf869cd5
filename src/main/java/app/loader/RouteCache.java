/*
 * Holds an ArrayMap of entries and an AtomicReference for cached lookups, plus a shared
 * EMPTY_REGISTRY: a RouteSet over Object types with one Route whose list is empty.
 */
package app.loader;

import androidx.collection.ArrayMap;

import convert.Converter;
import route.Route;
import route.RouteSet;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RouteCache {
    public static final RouteSet EMPTY_REGISTRY;
    public final ArrayMap entries = new ArrayMap();
    public final AtomicReference lookupCache = new AtomicReference();

    static {
        Route route = new Route(Object.class, Object.class, Object.class, Collections.emptyList(), new Converter(0), null);
        EMPTY_REGISTRY = new RouteSet(Object.class, Object.class, Object.class, Collections.singletonList(route), null);
    }
}
