// Stand-in for androidx.camera.core.CameraX, an internal part of CameraX (camera-core, not served
// by Maven Central): only what the app's shared dispatch classes name. There is no camera pipeline
// here, so it does nothing.
package androidx.camera.core;

public final class CameraX {
    private CameraX() {
    }
}
