/*
 * The base class for ad network initialisers. Callbacks wait in a thread-safe queue until
 * notifyInitResult records the outcome in a volatile state and drains the queue, so isInitSucceed
 * sees the result on any thread. Subclasses supply builders for keys, URLs and tokens, a version
 * string and error reporting.
 */
package ad.pricing;


import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SdkInitializer {
    public enum InitState { NONE, SUCCEED, FAILED }

    /**
     * Starts as NONE, meaning no result has been reported yet.
     */
    public volatile InitState initState = InitState.NONE;
    public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();

    // Hands the init result to every queued callback and empties the queue
    public final void notifyInitResult(boolean ok, String error) {
        // The state is set before draining, so a callback that checks isInitSucceed already sees
        // the final result.
        initState = ok ? InitState.SUCCEED : InitState.FAILED;
        InitCallback callback = null;
        while (true) {
            // poll removes each callback as it is notified; a callback added during the drain is
            // also notified, while one added after the loop ends waits for the next call.
            InitCallback next = (InitCallback) listeners.poll();
            if (next == null) {
                return;
            }
            callback = next;
            if (ok) {
                if (callback != null) {
                    callback.onInitSuccess();
                }
            } else if (callback != null) {
                callback.onInitFailed(error);
            }
        }
    }

    public final boolean isInitSucceed() {
        return initState == InitState.SUCCEED;
    }

    public abstract String buildKey(double value, String key);
    public abstract String buildUrl(String path, double value, com.mitavio.sdk.l2_2 params);
    public abstract String buildToken(double value, String token);
    public abstract String getVersion();
    public abstract void reportError(InitCallbackAdapter target);
}
