/*
 * When enabled, queues a SettingsTask of mode 2, built from the controller and settings, onto the
 * controller's executor and returns without waiting. When disabled it schedules nothing.
 */
package app.crashlytics.bridge;

import com.appsflyer.internal.e;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import crashcore.CrashlyticsController;
import crashcore.SettingsExecutors;
import crashcore.SettingsTask;

public final class DeferredSettingsTask implements Callable {
	public final boolean enabled;
	public final CrashlyticsController controller;
	public final com.google.firebase.crashlytics.internal.settings.a_2 settings;

	public DeferredSettingsTask(boolean enabled, CrashlyticsController controller, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
		this.enabled = enabled;
		this.controller = controller;
		this.settings = settings;
	}

	@Override
	public Object call() {
		// Disabled instances return null at once and never touch the controller's executor.
		if (this.enabled) {
			CrashlyticsController controller = this.controller;
			com.google.firebase.crashlytics.internal.settings.a_2 settings = this.settings;
			SettingsTask task = new SettingsTask(2, controller, settings);
			ExecutorService executorService = SettingsExecutors.executor;
			// Run the settings task on the controller's executor; the resulting task is not awaited
			TaskCompletionSource source = new TaskCompletionSource<>();
			Executor executor = controller.executor;
			// The task is wrapped in an e object together with the executor, 16 and the completion
			// source, and handed to the executor.
			executor.execute(new e(task, executor, 16, source));
			source.getTask();
		}
		// The result is always null, so callers cannot learn from it whether the settings work ran
		// or succeeded.
		return null;
	}
}
