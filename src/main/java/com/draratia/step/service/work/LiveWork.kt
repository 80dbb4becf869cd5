/*
 * A WorkManager worker that, when run, only writes an assert-level entry through LogUtil and then
 * reports success.
 */
package com.draratia.step.service.work

import android.util.Log
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.frame.work.ext.util.LogUtil

class LiveWork(val appContext: Context, parameters: WorkerParameters) :
    Worker(appContext, parameters) {
    override fun doWork(): Result {
        LogUtil.log(Log.ASSERT, "==LiveWork==", null, false)
        return Result.success()
    }
}
