/*
 * Keeps FitnessGoActivity.fitnessService in step with the bound service. On connect it casts the
 * binder to FitnessServiceBinder, logs and stores the binder's service. On disconnect it clears
 * the field, so callers that use ?. on it do nothing.
 */
package com.draratia.ui.activity.fitness

import android.util.Log
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import servicekit.FitnessServiceBinder
import com.frame.work.ext.util.LogUtil

class FitnessServiceConnection : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        val binder = service as FitnessServiceBinder
        LogUtil.log(Log.ASSERT, "FitnessService==================onServiceConnected", null, false)
        FitnessGoActivity.fitnessService = binder.service
    }

    override fun onServiceDisconnected(arg0: ComponentName) {
        FitnessGoActivity.fitnessService = null
    }
}
