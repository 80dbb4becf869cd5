// Stand-in for androidx.camera.camera2.interop.CaptureRequestOptions, an internal part of CameraX
// (camera-camera2, not served by Maven Central): only what the app's shared dispatch classes name.
// There is no camera pipeline here, so it does nothing.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {

    private CaptureRequestOptions() {
    }

    public static final class Builder {

        private Builder() {
        }

        /** Copies nothing, and goes on matching options. */
        public static boolean a(Builder builder, Config config, Config.Option<?> option) {
            return true;
        }
    }
}
