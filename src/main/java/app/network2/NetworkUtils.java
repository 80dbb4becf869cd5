/*
 * Sends analytics upload batches as JSON POST requests through one OkHttp client shared by every
 * call and built on first use. postCompressed checks connectivity with isNetworkAvailable,
 * serializes the request and resolves the endpoint, which it caches on the SdkState singleton. It
 * then enqueues the call with a wrapping Callback. Failures before enqueueing do not throw: they
 * go to the caller's callback as scheduleRetry(true) when offline and scheduleRetry(false) on an
 * exception. getClient builds the client under double-checked locking.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.billingclient.api.AnalyticsUpload;
import com.google.gson.JsonArray;

import java.util.concurrent.TimeUnit;

import app.support.Callback;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.analytics.SdkState;
import prefs.PrefsReader;
import app.util.TimeUtils;

public abstract class NetworkUtils {
    /**
     * volatile is needed for the double-checked locking in getClient, so a thread that sees a
     * non-null client also sees it fully built.
     */
    public static volatile OkHttpClient client = null;

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /** POST the request payload as JSON with a gzip Content-Encoding header. */
    public static void postCompressed(Context context, AnalyticsUpload request, Callback callback) {
        // With a null context the connectivity check is skipped and the send goes ahead. When
        // offline, only scheduleRetry(true) runs and no request or wrapper is created.
        if (context != null && !isNetworkAvailable(context)) {
            callback.scheduleRetry(true);
            return;
        }
        JsonArray events = request.events;
        // Event count for the wrapped callback; 0 when events holds no batch.
        int count = events != null ? events.size() : 0;
        // The wrapper, not the caller's callback, is handed to enqueue, so completion of the call
        // is reported through it along with the event count.
        Callback wrapped = new Callback(callback, context, count);
        try {
            String json = request.toJson(context);
            SdkState state = SdkState.INSTANCE;
            String endpoint = state.endpoint;
            // Whatever the preference lookup returns, including the empty default, is stored on
            // the shared state. Later calls then find it non-null and skip the lookup.
            if (endpoint == null) {
                // Load the endpoint once and cache it
                endpoint = PrefsReader.getString("t8vfAHsq", "");
                state.endpoint = endpoint;
            }
            getClient().newCall(new Request.Builder()
                    .url(endpoint)
                    .post(RequestBody.create(jsonMediaType, json))
                    .header("Content-Encoding", "gzip")
                    .build()).enqueue(wrapped);
        } catch (Exception e) {
            // Any exception from serialization, endpoint lookup or request building lands here,
            // for example an endpoint string OkHttp cannot parse as a URL. The caller's callback
            // then gets scheduleRetry(false).
            e.printStackTrace();
            callback.scheduleRetry(false);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself available. Any Throwable,
     * such as a NullPointerException from a null context or a SecurityException without
     * network-state permission, yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isAvailable();
        }catch(Throwable e){
            e.printStackTrace();
        }
        return false;
    }



    /**
     * The outer check avoids locking once the client exists. The inner check stops two threads
     * that both saw null from building two clients. Every call gets TimeUtils.interceptor and 15 s
     * connect, 60 s write and 60 s read timeouts.
     */
    public static OkHttpClient getClient() {
        if (client == null)
            synchronized (NetworkUtils.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(TimeUtils.interceptor)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS).build();
                }
            }
        return client;
    }
}
