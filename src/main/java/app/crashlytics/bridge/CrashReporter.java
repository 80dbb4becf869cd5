package app.crashlytics.bridge;

import com.google.firebase.messaging.s;

import app.ads3.AppRegistry;

import crashcore.CrashlyticsController;
import crashcore.RecordExceptionTask;

public final class CrashReporter {
	public final CrashlyticsController controller;

	public CrashReporter(CrashlyticsController controller) {
		this.controller = controller;
	}

	/**
	 * Throws with a message when no instance is registered, so callers never receive null.
	 */
	public static CrashReporter getInstance() {
		CrashReporter instance = ((CrashReporter) AppRegistry.getInstance().get(CrashReporter.class));
		if (instance != null) {
			return instance;
		}
		throw new NullPointerException("FirebaseCrashlytics component is not present.");
	}

	public final void recordException(Throwable throwable) {
		// A null throwable is ignored rather than reported.
		if (throwable == null) {
			return;
		}

		CrashlyticsController controller = this.controller;
		com.google.firebase.crashlytics.internal.common.a_2 crashlyticsCore = controller.core;
		Thread thread = Thread.currentThread();
		crashlyticsCore.getClass();
		// Time and thread are captured here on the caller. The record reflects when and where
		// recordException ran, not when the worker picks it up.
		long timestamp = System.currentTimeMillis();
		s callable = new s(crashlyticsCore, timestamp, throwable, thread);
		com.google.firebase.messaging.q_2 worker = crashlyticsCore.e_3;
		worker.getClass();
		worker.L(new RecordExceptionTask(callable, 0));
	}
}
