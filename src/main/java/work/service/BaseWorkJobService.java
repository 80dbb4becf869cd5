package work.service;

import android.util.Log;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.frame.work.ext.util.LogUtil;

public abstract class BaseWorkJobService extends JobService {

    // 执行任务的核心方法,由子类实现。
    public abstract void runWork();

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {

        LogUtil.log(Log.ASSERT, "WorkService onStartJob", null, false);

        // run your task
        runWork();

        // Returning false marks the job as finished once runWork returns.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        LogUtil.log(Log.ASSERT, "WorkService onStopJob", null, false);
        // Returning true asks the system to reschedule the job after it is stopped.
        return true;
    }
}
