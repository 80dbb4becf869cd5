package app.crashlytics.bridge;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
	public final FirebaseCrashlytics controller;

	public CrashReporter(FirebaseCrashlytics controller) {
		this.controller = controller;
	}

	/**
	 * Throws with a message when no instance is registered, so callers never receive null.
	 */
	public static CrashReporter getInstance() {
		FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
		if (crashlytics != null) {
			return new CrashReporter(crashlytics);
		}
		throw new NullPointerException("FirebaseCrashlytics component is not present.");
	}

	public final void recordException(Throwable throwable) {
		// A null throwable is ignored rather than reported.
		if (throwable == null) {
			return;
		}

		// The library records it on its own worker, with the time and thread of this call.
		this.controller.recordException(throwable);
	}
}
