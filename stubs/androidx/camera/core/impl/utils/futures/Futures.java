// Stand-in for androidx.camera.core.impl.utils.futures.Futures, an internal part of CameraX
// (camera-core, not served by Maven Central): only what the app's shared dispatch classes name.
// There is no camera pipeline here, so it does nothing.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Futures {

    private Futures() {
    }

    public static void g(CallbackToFutureAdapter.Completer<?> completer) {
    }
}
