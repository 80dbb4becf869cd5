// Stand-in for androidx.camera.camera2.interop.Camera2CameraControl, an internal part of CameraX
// (camera-camera2, not served by Maven Central): only what the app's shared dispatch classes name.
// There is no camera pipeline here, so it does nothing.
package androidx.camera.camera2.interop;

public final class Camera2CameraControl {

    private Camera2CameraControl() {
    }

    public static void d(Camera2CameraControl control) {
    }
}
