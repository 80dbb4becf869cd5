// Stand-in for androidx.camera.core.impl.utils.Threads, an internal part of CameraX (camera-core,
// not served by Maven Central): only what the app's shared dispatch classes name. There is no
// camera pipeline here, so it does nothing.
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

public final class Threads {

    private Threads() {
    }

    /** Runs the task and then releases the latch that waits for it. */
    public static void a(Runnable task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
