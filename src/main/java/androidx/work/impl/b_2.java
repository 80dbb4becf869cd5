package androidx.work.impl;

import app.core.ActivityCallback;

import executors.ExecutorHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable whose fields are reinterpreted by kind: for kind 0 they are processor, list and id;
 * otherwise holder, callable and callback.
 */
public final class b_2 implements Callable {

    public final int n;
    public final Object u;
    public final Object v;
    public final Object w;

    public b_2(Object processor, Object list, int kind, Object taskExecutor) {
        this.n = kind;
        this.u = processor;
        this.v = list;
        this.w = taskExecutor;
    }

    @Override
    public final Object call() {
        switch (n) {
            case 0:
                // For this kind w must be a String despite the constructor parameter name.
                return androidx.work.impl.Processor.b((androidx.work.impl.Processor)u, (ArrayList)v, (String)w);
            default:
                ExecutorHolder holder = (ExecutorHolder)u;
                // Null check on the holder before the executor is used.
                holder.getClass();
                Callable callable = (Callable) v;
                ActivityCallback callback = (ActivityCallback) w;
                com.facebook.appevents.e task = new com.facebook.appevents.e(19, callable, callback);
                // Returns the Future from the holder's executor, so the wrapped callable runs
                // asynchronously and its callback is attached by the task.
                return holder.executor.submit(task);
        }

    }
}
