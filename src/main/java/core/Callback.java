package core;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide analytics core: holds the application context, a switch that disables reporting,
 * and hands activity lifecycle changes (1 created, 2 started, 3 stopped, 4 destroyed) to listeners.
 */
public final class Callback {
    public static final Callback INSTANCE = new Callback();
    /** When true, analytics (launch events, AppsFlyer tracking) are skipped. */
    public static volatile boolean disabled;
    /** The application context, set when the analytics engine starts. */
    public Object appContext;

    public interface LifecycleListener {
        void onLifecycle(Activity activity, int state);
    }

    private final CopyOnWriteArrayList<LifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    public void addLifecycleListener(LifecycleListener listener) {
        if (listener != null) {
            lifecycleListeners.addIfAbsent(listener);
        }
    }

    public void removeLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public void dispatchLifecycle(Activity activity, int state) {
        for (LifecycleListener listener : lifecycleListeners) {
            try {
                listener.onLifecycle(activity, state);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
