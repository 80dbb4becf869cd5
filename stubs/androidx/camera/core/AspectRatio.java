// Stand-in for androidx.camera.core.AspectRatio (CameraX camera-core, not served by Maven Central).
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
