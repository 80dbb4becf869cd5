// Stand-in for androidx.camera.core.CameraControl (CameraX camera-core, not served by Maven
// Central). There is no torch or lens here: each request completes at once.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {

    CameraControl() {
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        return Futures.immediateFuture(null);
    }
}
