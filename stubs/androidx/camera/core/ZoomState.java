// Stand-in for androidx.camera.core.ZoomState (CameraX camera-core, not served by Maven Central).
// The app only checks that the camera has one.
package androidx.camera.core;

public interface ZoomState {
}
