package com.draratia.ui.activity.main

import kotlinx.coroutines.CoroutineScope

/**
 * The system answered "granted" while the permission is still not held: the ask runs again.
 */
@Suppress("FunctionName")
fun RequestPermissionGrantedAction(activity: MainBaseActivity, onSuccess: Runnable?): suspend CoroutineScope.() -> Unit = {
    activity.runPermissionAfterDelay(onSuccess)
}
