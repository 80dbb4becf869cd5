// Stand-in for androidx.camera.core.impl.CameraRepository, an internal part of CameraX (camera-
// core, not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {

    private CameraRepository() {
    }

    /** There are no cameras to release: the completer is done at once. */
    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
