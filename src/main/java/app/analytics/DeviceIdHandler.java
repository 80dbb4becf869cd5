/*
 * Receives the device id once DeviceInfo has it and resumes the work that waited for it, by kind.
 * Kind 0 treats target as a Callback and retries a deferred upload. Any other kind treats target
 * as a Context and hands the id to AppsFlyer. Both end by calling AppsFlyerTracker.trackEvents.
 */
package app.analytics;

import android.content.Context;

import androidx.camera.core.processing.UploadScheduleTask;

import com.appsflyer.AppsFlyerLib;

import core.Callback;
import device.DeviceIdListener;
import app.network2.NetworkUtils;
import app.telemetry.EventManager;

public final class DeviceIdHandler implements DeviceIdListener {
    public final int kind;
    public final Object target;

    public DeviceIdHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDeviceId(String id) {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.target;
                // Throws NullPointerException here if the target is null.
                callback.getClass();
                EventManager manager = EventManager.INSTANCE;
                Context appContext = (Context) callback.appContext;
                // Clears the manager's deferred-upload mark (no token at its last try) before
                // checking the network, so a deferred upload is retried here once at most.
                if (manager.noToken) {
                    manager.noToken = false;
                    if (NetworkUtils.isNetworkAvailable(appContext)) {
                        UploadScheduleTask task = new UploadScheduleTask(manager, 0, -109, 1);
                        manager.executor.execute(task);
                    }
                }
                AppsFlyerTracker.trackEvents((Context) callback.appContext);
                return;
            default:
                Context context = (Context) this.target;
                // Sets the customer user id the SDK was started waiting for, then marks the SDK as
                // started so trackEvents proceeds.
                AppsFlyerLib.getInstance().setCustomerIdAndLogSession(id, context);
                if (!AppsFlyerTracker.sdkStarted) {
                    AppsFlyerTracker.sdkStarted = true;
                }
                AppsFlyerTracker.trackEvents(context);
                return;
        }
    }
}
