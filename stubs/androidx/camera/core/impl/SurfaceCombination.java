// Stand-in for androidx.camera.core.impl.SurfaceCombination, an internal part of CameraX (camera-
// core, not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> surfaceConfigs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig surfaceConfig) {
        return surfaceConfigs.add(surfaceConfig);
    }
}
