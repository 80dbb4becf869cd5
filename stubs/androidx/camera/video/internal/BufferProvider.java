// Stand-in for androidx.camera.video.internal.BufferProvider, an internal part of CameraX (camera-
// video, not served by Maven Central): only what the app's shared dispatch classes name. There is
// no camera pipeline here, so it does nothing.
package androidx.camera.video.internal;

public interface BufferProvider<T> {
}
