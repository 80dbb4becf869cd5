// Stand-in for androidx.camera.core.impl.SessionConfig, an internal part of CameraX (camera-core,
// not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl;

public final class SessionConfig {

    private SessionConfig() {
    }

    public abstract static class OutputConfig {
    }
}
