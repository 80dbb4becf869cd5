// Stand-in for androidx.camera.core.processing.concurrent.DualSurfaceProcessor, an internal part of
// CameraX (camera-core, not served by Maven Central): only what the app's shared dispatch classes
// name. There is no camera pipeline here, so it does nothing.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class DualSurfaceProcessor {

    private DualSurfaceProcessor() {
    }

    /** Releases nothing, then runs both tasks in order. */
    public static void a(DualSurfaceProcessor processor, Runnable first, Runnable second) {
        first.run();
        second.run();
    }

    public static void b() {
    }

    public static void d(DualSurfaceProcessor processor) {
    }

    public static void f(DualSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
    }

    public static void g(DualSurfaceProcessor processor, SurfaceRequest surfaceRequest) {
    }

    /** There is no GL pipeline to set up: the completer gets no value. */
    public static Object i(DualSurfaceProcessor processor, DynamicRange dynamicRange, Map<?, ?> shaderProviderOverrides,
            CallbackToFutureAdapter.Completer<?> completer) {
        completer.set(null);
        return "Init GlRenderer";
    }
}
