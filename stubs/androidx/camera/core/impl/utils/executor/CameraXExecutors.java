// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors (CameraX camera-core, not
// served by Maven Central): the executor for blocking work.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraXExecutors {
    private static final Executor ioExecutor = Executors.newCachedThreadPool();

    private CameraXExecutors() {
    }

    public static Executor ioExecutor() {
        return ioExecutor;
    }
}
