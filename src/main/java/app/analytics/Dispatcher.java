package app.analytics;

/**
 * Posts analytics work off the calling thread, on the shared analytics pool.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void post(Runnable task) {
        if (task != null) {
            TaskExecutors.execute(task);
        }
    }
}
