/*
 * Runnable that uploads one EventSource's payload on its own, outside the batched flush. Each run
 * returns early when there is no network or the token is empty. Otherwise it builds the upload
 * request once, keeps it in cachedRequest for later runs, and posts it compressed with a callback
 * that receives this task. A cancelled pendingFuture makes run return before posting. retryCount
 * starts at 0 and is not changed here.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.support.Callback;
import device.DeviceUtils;
import app.network2.NetworkUtils;
import session.TokenStore;

import com.android.billingclient.api.AnalyticsUpload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Random;
import java.util.concurrent.Future;

import app.analytics.EventSource;
import app.analytics.SdkState;
import app.analytics.AnalyticsUtils;

public final class RetryTask implements Runnable {
    public final EventManager manager;
    public final EventSource source;
    public final String key;
    public int retryCount;
    public Future pendingFuture;
    public AnalyticsUpload cachedRequest;

    public RetryTask(EventManager manager, EventSource source) {
        this.manager = manager;
        this.source = source;
        // The key is taken from the session id once, at construction.
        this.key = source.getSessionId();
        this.retryCount = 0;
    }

    @Override
    public final void run() {
        EventManager manager = this.manager;
        Context context = manager.context;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        Random random = AnalyticsUtils.RANDOM;
        manager.noToken = TextUtils.isEmpty(TokenStore.INSTANCE.getToken());
        if (manager.noToken) {
            return;
        }

        if (cachedRequest == null) {
            EventSource source = this.source;
            Context context2 = manager.context;
            // The payload is built on first use and stored on the source, so later runs reuse it.
            if (source.payload == null) {
                source.payload = source.buildPayload(context2);
            }
            JsonElement payload = source.payload;
            JsonArray array;
            if (payload instanceof JsonArray) {
                array = (JsonArray) payload;
            } else {
                // A payload that is not an array is wrapped in a one-element array. If adding it
                // fails, the empty array is still used for the request.
                array = new JsonArray(0);
                try {
                    array.add(payload);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            SdkState.INSTANCE.getClass();
            // The batch id is read when the request is first built, so repeated runs send the same
            // id.
            cachedRequest = new AnalyticsUpload(array, DeviceUtils.getBatchId(manager.context));
        }
        Future pending = pendingFuture;
        // Cancellation is checked just before posting, so a task cancelled through pendingFuture
        // sends nothing.
        if (pending != null && pending.isCancelled()) {
            return;
        }
        NetworkUtils.postCompressed(manager.context, cachedRequest, new Callback(20, this, this));
    }
}
