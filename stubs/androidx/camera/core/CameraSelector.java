// Stand-in for androidx.camera.core.CameraSelector (CameraX camera-core, not served by Maven
// Central). There is one camera here, whichever lens is asked for.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
