// Stand-in for androidx.camera.core.ZoomState (CameraX camera-core, not served by Maven Central).
// The app checks that the camera has one and reads its zoom range.
package androidx.camera.core;

public interface ZoomState {
    /** The largest zoom ratio the lens allows. */
    float getMaxZoomRatio();
}
