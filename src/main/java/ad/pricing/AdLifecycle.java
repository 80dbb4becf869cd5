/*
 * Keeps process-wide static flags for one video flow, which resetState clears together, and a
 * main-thread Handler whose pending work is cancelled on every reset. scheduleTimeout resets the
 * flags, sets isPaused and posts a task 30 seconds later. onResume acts only once isPaused is set:
 * it marks isStarted and calls checkVideoState, which reads the top of the shared activity stack
 * only when isForeground, isStarted and isResumed all hold.
 */
package ad.pricing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Stack;

public abstract class AdLifecycle {
    public static boolean isPaused = false;
    public static boolean isForeground = false;
    public static boolean isStarted = false;
    public static boolean isResumed = false;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void checkVideoState() {
        if (isForeground && isStarted && isResumed) {
            // The cast and lastElement sit inside a catch-all, so a wrong element type or a
            // concurrently emptied stack cannot throw out of this method.
            Stack activities = ExecutorHolder.sharedQueue.activities;
            try {
                if (!activities.empty()) {
                    Activity activity = (Activity) activities.lastElement();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public static void scheduleTimeout(AdapterBase adapter) {
        resetState();
        isPaused = true;
        // Clearing every pending callback before posting leaves at most one delayed task from this
        // class outstanding.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new androidx.camera.core.processing.PostedTask(25), 30000L);
    }

    public static void resetState() {
        isPaused = false;
        mainHandler.removeCallbacksAndMessages(null);
        isForeground = false;
        isStarted = false;
        isResumed = false;
    }

    public static void onResume() {
        if (!isPaused) {
            return;
        }
        isStarted = true;
        checkVideoState();
    }
}
