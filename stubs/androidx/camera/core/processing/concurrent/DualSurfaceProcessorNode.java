// Stand-in for androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode, an internal
// part of CameraX (camera-core, not served by Maven Central): only what the app's shared dispatch
// classes name. There is no camera pipeline here, so it does nothing.
package androidx.camera.core.processing.concurrent;

public final class DualSurfaceProcessorNode {

    private DualSurfaceProcessorNode() {
    }

    public static void a(DualSurfaceProcessorNode node) {
    }
}
