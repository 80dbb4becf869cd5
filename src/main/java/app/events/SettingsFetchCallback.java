/*
 * Combines a Glide Lifecycle that is always started, an elapsed-realtime clock, and a Task
 * continuation that logs a failed settings fetch. addListener calls onStart at once and
 * removeListener does nothing, so no listener is ever stopped through it. then returns null
 * whether or not the task succeeded.
 */
package app.events;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.runtime.time.Clock;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SettingsFetchCallback implements Lifecycle, Continuation, Clock {
    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public long getTime() {
        // Elapsed realtime counts from boot and does not jump when the wall clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }
}
