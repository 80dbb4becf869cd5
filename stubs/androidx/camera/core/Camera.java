// Stand-in for androidx.camera.core.Camera (CameraX camera-core, not served by Maven Central): the
// camera that ProcessCameraProvider binds, with its controls and zoom state.
package androidx.camera.core;

public final class Camera {
    private final CameraControl cameraControl = new CameraControl();
    private final CameraInfo cameraInfo = new CameraInfo();

    public Camera() {
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
