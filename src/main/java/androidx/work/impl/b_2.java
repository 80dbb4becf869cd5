/*
 * Runs one of two tasks as a Callable, chosen by kind. Kind 0 passes the three stored objects to
 * Processor.b. Every other kind wraps a Callable and an ActivityCallback in a task and submits
 * that task to a holder's executor. What first, second and third mean depends on kind.
 */
package androidx.work.impl;

import app.core.ActivityCallback;

import executors.ExecutorHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class b_2 implements Callable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public b_2(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // For this kind third is the id, a String.
                return androidx.work.impl.Processor.b((androidx.work.impl.Processor)first, (ArrayList)second, (String)third);
            default:
                ExecutorHolder holder = (ExecutorHolder)first;
                // getClass() throws NullPointerException when first is null, so the call fails
                // before anything is submitted.
                holder.getClass();
                Callable callable = (Callable) second;
                ActivityCallback callback = (ActivityCallback) third;
                com.facebook.appevents.e task = new com.facebook.appevents.e(19, callable, callback);
                return holder.executor.submit(task);
        }

    }
}
