// Stand-in for androidx.camera.core.CameraInfo (CameraX camera-core, not served by Maven Central).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    private final LiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState() {
    });

    CameraInfo() {
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
