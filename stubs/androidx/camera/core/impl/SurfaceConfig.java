// Stand-in for androidx.camera.core.impl.SurfaceConfig, an internal part of CameraX (camera-core,
// not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl;

public final class SurfaceConfig {

    private SurfaceConfig() {
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig();
    }

    public enum ConfigType {
        PRIV, YUV, JPEG, RAW
    }

    public enum ConfigSize {
        VGA, PREVIEW, RECORD, MAXIMUM
    }
}
