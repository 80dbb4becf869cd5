// Stand-in for com.tp.adx.sdk.common.InnerTaskManager, an internal part of the TradPlus SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class InnerTaskManager {
    private static final InnerTaskManager instance = new InnerTaskManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService normalExecutor = Executors.newCachedThreadPool();

    private InnerTaskManager() {
    }

    public static InnerTaskManager getInstance() {
        return instance;
    }

    public void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }

    public void runNormalTask(Runnable task) {
        normalExecutor.execute(task);
    }
}
