// Stand-in for androidx.camera.core.impl.LiveDataObservable, an internal part of CameraX (camera-
// core, not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {

    private LiveDataObservable() {
    }

    /** There is no value to fetch: the completer gets none. */
    public static Object a(LiveDataObservable observable, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "fetchData";
    }
}
