// Stand-in for androidx.camera.video.internal.audio.AudioSource, an internal part of CameraX
// (camera-video, not served by Maven Central): only what the app's shared dispatch classes name.
// There is no camera pipeline here, so it does nothing.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {

    private AudioSource() {
    }

    /** There is no microphone to release: the completer is done at once. */
    public static Object a(AudioSource source, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "AudioSource-release";
    }

    public static void b(AudioSource source, Executor executor, AudioSourceCallback callback) {
    }

    public static void c(AudioSourceCallback callback, Throwable throwable) {
    }

    public static void d(AudioSource source, BufferProvider<?> bufferProvider) {
    }

    public static void f(AudioSource source, CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
    }

    public static void i(AudioSource source, AudioSourceCallback callback) {
    }

    public interface AudioSourceCallback {
    }
}
