package com.draratia.ui.activity.main

import kotlinx.coroutines.CoroutineScope

/**
 * After a refused step permission: the guide dialog explains it, then either goes on without it
 * ([onFinished]) or asks again through [callback].
 */
@Suppress("FunctionName")
fun RequestPermissionAction(activity: MainBaseActivity, onFinished: Runnable?, callback: PermissionRetryCallback): suspend CoroutineScope.() -> Unit = {
    activity.showPermissionGuide(onFinished, callback)
}
