/*
 * Runnable that walks the ActivityTask list of the held ScheduledTasks; for each task it uploads a
 * permission report from the task's payload, reports a notify-open event while a user is logged
 * in, and runs the background push check.
 */
package com.draratia;

import java.util.ArrayList;

import com.draratia.network.UserCenter;
import com.draratia.report.EventReport;
import com.draratia.util.PermissionReportHelper;

import app.core2.ScheduledTasks;
import core.ActivityTask;


public final class StepTimerTask implements Runnable {
    public final ScheduledTasks pending;

    public StepTimerTask(ScheduledTasks scheduledTasks) {
        this.pending = scheduledTasks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object interval = this.pending;
        ArrayList<ActivityTask> arrayList = (ArrayList<ActivityTask>) ((ScheduledTasks) interval).getList();
        for (ActivityTask task : arrayList) {
            // Any Throwable is printed and swallowed, so one failing task does not stop the rest.
            try {
                PermissionReportHelper.INSTANCE.uploadPermission(task.getPayload(), 0, 6, false);
                if (UserCenter.INSTANCE.isLoggedIn()) {
                    EventReport.INSTANCE.reportNotifyOpen();
                }
                AppForegroundTasksKt.checkPushInBackground();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
