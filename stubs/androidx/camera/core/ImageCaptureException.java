// Stand-in for androidx.camera.core.ImageCaptureException (CameraX camera-core, not served by Maven
// Central). The stand-in camera never fails a capture, so none is made.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    private ImageCaptureException() {
    }
}
