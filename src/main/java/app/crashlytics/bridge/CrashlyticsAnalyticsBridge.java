package app.crashlytics.bridge;

import android.os.Bundle;
import android.util.Log;

import app.concurrent.AnalyticsConnector;
import app.concurrent.AnalyticsConnectorImpl;
import app.core.ActivityCallback;
import app.events.PhysicalDialogClosedEvent;

import analytics.AnalyticsHandler;
import analytics.NoOpAnalyticsHandler;
import breadcrumbs.BreadcrumbSink;
import com.google.firebase.messaging.q_2;
import crashcore.AnalyticsEvent;
import deferred.DeferredAnalyticsListener;
import deferred.DeferredProvider;
import permissions.PermissionResultHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Forwards events and bundles to the handlers held in {@link BridgeState}.
 * Once the deferred analytics connector becomes available, the events queued
 * so far are replayed and both handlers are swapped for new ones.
 */
public final class CrashlyticsAnalyticsBridge
        implements AnalyticsHandler, BreadcrumbSink, DeferredAnalyticsListener {

    public final BridgeState state;

    /**
     * The state object is also the lock that onEvent and the replay in onAvailable share, so both
     * must use the same instance.
     */
    public CrashlyticsAnalyticsBridge(BridgeState state) {
        this.state = state;
    }

    @Override
    public void record(Bundle data) {
        // The sink is read at call time, so once onAvailable swaps it, later bundles go to the new
        // forwarder.
        state.breadcrumbSink.record(data);
    }

    @Override
    public void onAvailable(DeferredProvider provider) {
        final BridgeState state = this.state;

        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();

        ActivityCallback eventForwarder = new ActivityCallback(connector, 27);

        // Register a listener with the connector under the "clx" name
        PermissionResultHandler analyticsCallback = new PermissionResultHandler(12, false);
        PhysicalDialogClosedEvent channel = ((AnalyticsConnectorImpl) connector).register("clx", analyticsCallback);

        // If neither the "clx" nor the "crash" registration returns a channel, the initial
        // handlers stay in place and events keep being queued.
        if (channel == null) {
            // Fall back to the "crash" name
            Log.isLoggable("FirebaseCrashlytics", 3);
            channel = ((AnalyticsConnectorImpl) connector).register("crash", analyticsCallback);
        }

        if (channel != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);

            // Build the handlers that replace the initial ones
            ActivityCallback bridgeHandler = new ActivityCallback(26);
            q_2 breadcrumbForwarder =
                    new q_2(eventForwarder, TimeUnit.MILLISECONDS);

            // Deliver any events that arrived before the connector was ready
            synchronized (state) {
                // Replay and swap happen under one lock with onEvent. Each event is then either
                // queued before the replay or sent to the new handler after it, never dropped
                // between the two.
                for (AnalyticsEvent event : (ArrayList<AnalyticsEvent>) state.pendingEvents) {
                    bridgeHandler.onEvent(event);
                }
                analyticsCallback.callback = bridgeHandler;
                analyticsCallback.requestBuilder = breadcrumbForwarder;
                // Swap in the new handlers
                state.analyticsHandler = bridgeHandler;
                state.breadcrumbSink = breadcrumbForwarder;
            }
        }
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        final BridgeState state = this.state;
        synchronized (state) {
            // While the no-op handler is installed, events are also kept for replay. They still
            // pass to the current handler either way.
            if (state.analyticsHandler instanceof NoOpAnalyticsHandler) {
                state.pendingEvents.add(event);
            }
            state.analyticsHandler.onEvent(event);
        }
    }
}
