/*
 * Holds the analytics handler, the breadcrumb sink and the queue of early events that
 * CrashlyticsAnalyticsBridge reads and later replaces. Both handlers start as placeholders, and
 * the bridge is handed to the registrar to be told when analytics becomes available.
 */
package app.crashlytics.bridge;

import app.events.AnalyticsInitializer;

import registry.DeferredRegistrar;

import breadcrumbs.BreadcrumbSink;

import analytics.AnalyticsHandler;
import analytics.NoOpAnalyticsHandler;

import java.util.ArrayList;

public final class BridgeState {
	/**
	 * These fields are volatile so that swaps made under the state lock are seen by readers such
	 * as the bridge's record, which do not lock.
	 */
	public volatile AnalyticsHandler analyticsHandler;
	public final ArrayList pendingEvents;
	public volatile BreadcrumbSink breadcrumbSink;

	public BridgeState(DeferredRegistrar registrar) {
		NoOpAnalyticsHandler handler = new NoOpAnalyticsHandler();
		AnalyticsInitializer sink = new AnalyticsInitializer();
		this.analyticsHandler = handler;
		this.pendingEvents = new ArrayList();
		this.breadcrumbSink = sink;
		registrar.whenAvailable(new CrashlyticsAnalyticsBridge(this));
	}
}
