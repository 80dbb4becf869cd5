/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks. It posts a
 * SessionEvent of kind 1 when the first activity starts and kind 0 when the last one stops after a
 * pause. Create, start, stop and destroy are each forwarded to Callback.INSTANCE.dispatchLifecycle
 * with codes 1, 2, 3 and 4. onActivityStarted and onActivityStopped share the started count and
 * both flags, so foreground and background events alternate, and each one is followed by a pass
 * over the listeners.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import core.Callback;
import time.TimeUtils;

import java.util.ArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities started and not yet stopped; clamped at zero on stop so an unmatched stop cannot
     * drive it negative.
     */
    public int startedActivities = 0;
    /**
     * True from onActivityPaused until the next onActivityResumed; it starts out true.
     */
    public boolean paused = true;
    /**
     * Set when a foreground event is posted and cleared when the matching background event is
     * posted, so each is posted once per visit.
     */
    public boolean foregroundSent = false;
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    public final ArrayList listeners = new ArrayList(1);

    public final void notifyListeners(boolean foreground) {
        int index = 0;
        while (true) {
            ArrayList listeners = this.listeners;
            try {
                if (index >= listeners.size()) {
                    return;
                }
                // Stops at the first non-null entry; null entries are skipped
                if (listeners.get(index) != null) {
                    throw new ClassCastException();
                }
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
            // Reached only for a null entry; whichever branch runs, the throw lands in this catch,
            // which moves on to the next index.
            try {
                if (foreground) {
                    throw null;
                }
                throw null;
            } catch (Throwable th) {
                index++;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Callback.INSTANCE.dispatchLifecycle(activity, 1);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Callback.INSTANCE.dispatchLifecycle(activity, 4);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.paused = false;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.startedActivities++;
        Callback.INSTANCE.dispatchLifecycle(activity, 2);
        String className = null;
        try {
            className = activity.getClass().getName();
        } catch (Throwable unused) {
        }
        // Activity classes listed in SdkState.sessionSet still count toward startedActivities but
        // never post a foreground event.
        if (SdkState.INSTANCE.sessionSet.contains(className)) {
            return;
        }
        boolean wasForeground = this.foregroundSent;
        this.foregroundSent = true;
        if (wasForeground) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        long serverTime = TimeUtils.now();
        Dispatcher.post(new SessionEvent(currentTimeMillis, elapsedRealtime, serverTime, 1));
        notifyListeners(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        int count = this.startedActivities - 1;
        this.startedActivities = count;
        if (count < 0) {
            this.startedActivities = 0;
        }
        Callback.INSTANCE.dispatchLifecycle(activity, 3);
        // Example: A and B are started (count 2), and stopping A leaves 1 and returns; once B
        // pauses and stops, the count is 0 and paused is true, so the background event is posted.
        if (this.startedActivities != 0 || !this.foregroundSent || !this.paused) {
            return;
        }
        this.foregroundSent = false;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        long serverTime = TimeUtils.now();
        Dispatcher.post(new SessionEvent(currentTimeMillis, elapsedRealtime, serverTime, 0));
        notifyListeners(false);
        Dispatcher.post(new androidx.camera.core.processing.PostedTask(21));
    }
}
