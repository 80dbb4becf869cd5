package app.concurrent2;

import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig$Builder$Companion;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executors used for asynchronous diffing.
 */
public final class ExecutorHolder {

  // Application-level shared executor
  public static ExecutorService sharedExecutor;
  /**
   * Created once at class load and never reassigned, so every user synchronizes on the same
   * monitor.
   */
  public static final Object lock;

  public ExecutorService executor;

  static {
    new BrvahAsyncDifferConfig$Builder$Companion(null);
    lock = new Object();
  }
}
