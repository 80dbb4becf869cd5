// Stand-in for androidx.camera.core.CameraInfo (CameraX camera-core, not served by Maven Central).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    // There is no lens here, so there is no zoom range beyond 1x.
    private final LiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState() {
        @Override
        public float getMaxZoomRatio() {
            return 1f;
        }
    });

    CameraInfo() {
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
