// Stand-in for androidx.camera.video.internal.audio.BufferedAudioStream, an internal part of
// CameraX (camera-video, not served by Maven Central): only what the app's shared dispatch classes
// name. There is no camera pipeline here, so it does nothing.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public final class BufferedAudioStream {

    private BufferedAudioStream() {
    }

    public static void e(BufferedAudioStream stream, AudioStream.AudioStreamCallback callback, Executor executor) {
    }
}
