/*
 * Fires an asynchronous GET for a URL through one shared OkHttpClient, built on first use by
 * ServiceFactory(4) under synchronized lazy initialization. Null or empty URLs are ignored, and
 * the response goes to an AdHelper callback.
 */
package ad.pricing;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class UrlLoader {
    public static final Object lazyClient = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(4));

    public static void fetch(String url) {
        if (url != null && url.length() != 0) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("GET", null);
            Request request = builder.build();
            OkHttpClient client = (OkHttpClient) ((Lazy)lazyClient).getValue();
            // enqueue returns at once, and OkHttp runs the call on its dispatcher threads.
            client.newCall(request).enqueue(new AdHelper());
        }
    }
}
