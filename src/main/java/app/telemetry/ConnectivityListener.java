/*
 * Listens for a network becoming available and, after checking connectivity again, queues an
 * upload-scheduling task on the shared EventManager executor. Callbacks within two seconds of
 * construction are ignored.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.camera.core.processing.UploadScheduleTask;

import app.network2.NetworkUtils;

public final class ConnectivityListener extends ConnectivityManager.NetworkCallback {
    public final long lastCheckTime;
    public final Context context;

    public ConnectivityListener(long now, Context context) {
        this.lastCheckTime = now;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        // Ignore callbacks that arrive right after registration
        if (System.currentTimeMillis() - this.lastCheckTime < 2000L) {
            return;
        }
        EventManager manager = EventManager.INSTANCE;
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The task runs on the manager's single-thread executor, so it is serialized with
            // every other EventManager task.
            UploadScheduleTask task = new UploadScheduleTask(manager, 2000, -103, 1);
            manager.executor.execute(task);
        }
    }
}
