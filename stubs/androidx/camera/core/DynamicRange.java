// Stand-in for androidx.camera.core.DynamicRange, an internal part of CameraX (camera-core, not
// served by Maven Central): only what the app's shared dispatch classes name. There is no camera
// pipeline here, so it does nothing.
package androidx.camera.core;

public final class DynamicRange {
    private DynamicRange() {
    }
}
