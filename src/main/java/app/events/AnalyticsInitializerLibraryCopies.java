// Left out of the build (see README): the library-internal roles that R8 merged into the event class
// AnalyticsInitializer (Firebase analytics components, Glide, Gson, OkHttp HTTP/2, the Pangle preload
// registry), moved here unchanged. Nothing in the app creates them.
package app.events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsListener;
import app.video.cache.ExposureCoroutine;
import cache.PreloadEntry;
import cache.PreloadRegistry;
import components.ComponentProvider;
import container.ComponentLookup;
import core.PooledEntry;
import logs.LogStore;
import observer.PreloadObserver;
import pool.PoolFactory;
import pool.PoolResetter;
import preload.PreloadListener;
import preload.PreloadStarter;

import com.bykv.vk.openvk.IlO.IlO.IlO.EO.EO;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public final class AnalyticsInitializerLibraryCopies implements ComponentProvider, com.bumptech.glide.manager.g, ObjectConstructor,
        PoolFactory, PreloadStarter, LogStore, AnalyticsListener, okhttp3.internal.http2.y, PoolResetter {
    @Override
    public void onEvent(Bundle bundle) {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void a() {
    }

    @Override
    public Object create() {
        return new PooledEntry();
    }

    @Override
    public void c(FragmentActivity fragmentActivity) {
    }

    @Override
    public void reset(Object obj) {
    }

    @Override
    public String getLogAsString() {
        return null;
    }

    @Override
    public Object provide(ComponentLookup componentLookup) {
        // Delegates to the analytics connector registrar's component factory, passing the given
        // lookup.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentLookup);
    }

    @Override
    public void writeToLog(long timestamp, String message) {
    }

    /**
     * Adds the listener to the PreloadEntry keyed by eo.cl(), creating and storing that entry on
     * first use. The registry is only touched under the PreloadRegistry class lock. A null eo
     * skips registration but still notifies the observer.
     */
    public void startPreload(Context context, EO eo, PreloadListener preloadListener) {
        synchronized (PreloadRegistry.class) {
            if (eo != null) {
                PreloadEntry mFirebaseCrashlytics = (PreloadEntry) PreloadRegistry.entries.get(eo.cl());
                if (mFirebaseCrashlytics == null) {
                    mFirebaseCrashlytics = new PreloadEntry(context, eo);
                    PreloadRegistry.entries.put(eo.cl(), mFirebaseCrashlytics);
                    eo.vCE();
                    eo.cl();
                }
                mFirebaseCrashlytics.addListener(preloadListener);
                eo.vCE();
                eo.cl();
            }
        }
        // This runs outside the synchronized block, so onPreload is called without holding the
        // registry lock.
        PreloadObserver fileException = com.google.android.play.core.appupdate.c.b;
        if (fileException != null) {
            ((ExposureCoroutine) fileException).onPreload();
        }
    }

    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }
}
