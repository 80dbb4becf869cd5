// Stand-in for androidx.camera.video.internal.audio.AudioStream, an internal part of CameraX
// (camera-video, not served by Maven Central): only what the app's shared dispatch classes name.
// There is no camera pipeline here, so it does nothing.
package androidx.camera.video.internal.audio;

public interface AudioStream {
    interface AudioStreamCallback {
    }
}
