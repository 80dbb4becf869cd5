// Stand-in for androidx.camera.core.ImageCapture (CameraX camera-core, not served by Maven
// Central): a picture is the next frame fed to the bound camera (ProcessCameraProvider.feedFrame).
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private final List<Consumer<ImageProxy>> pending = new ArrayList<>();

    private ImageCapture() {
    }

    /** The callback gets the next frame fed to the camera. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        synchronized (pending) {
            pending.add(frame -> executor.execute(() -> callback.onCaptureSuccess(frame)));
        }
    }

    /** Gives the frame to the pictures waiting for one; false when none waits. */
    public boolean capture(ImageProxy frame) {
        List<Consumer<ImageProxy>> waiting;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return false;
            }
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Consumer<ImageProxy> delivery : waiting) {
            delivery.accept(frame);
        }
        return true;
    }

    public abstract static class OnImageCapturedCallback {

        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
