/*
 * Holds two shared executors built once at class load: a thread pool used by execute and a
 * single-threaded scheduler.
 */
package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Shared thread pools for background tasks.
public abstract class TaskExecutors {
    public static final ThreadPoolExecutor executor;
    public static final ScheduledExecutorService scheduler;

    static {
        int parallelism = Runtime.getRuntime().availableProcessors();
        // With 4 processors this gives 5 core and 9 maximum threads; because the queue is
        // unbounded, tasks wait in it rather than adding threads past the core size.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(parallelism + 1, parallelism * 2 + 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Runs the task on the caller's thread when submit throws, returning null then or on any other
     * failure.
     */
    public static Future execute(Runnable task) {
        try {
            ExecutorService pool = executor;
            Future future = null;
            try {
                future = pool.submit(task);
            } catch (Throwable allow_run_instead) {}
            if (future == null) {
                task.run();
            }
            return future;
        } catch (Throwable error) {
            error.printStackTrace();
            return null;
        }
    }
}
