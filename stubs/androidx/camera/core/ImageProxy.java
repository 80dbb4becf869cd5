// Stand-in for androidx.camera.core.ImageProxy (CameraX camera-core, not served by Maven Central):
// a camera frame. Here frames come from whoever feeds the camera (ProcessCameraProvider.feedFrame),
// so a run or test implements this for its frames.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    /** The frame's android.media.Image, or null when it has none. */
    @ExperimentalGetImage
    Image getImage();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
