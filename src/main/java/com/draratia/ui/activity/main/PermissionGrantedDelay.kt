/*
 * Suspends the calling coroutine for 100 ms, then requests permission through
 * MainBaseActivity.requestPermission.
 */
package com.draratia.ui.activity.main

import kotlinx.coroutines.delay

suspend fun MainBaseActivity.runPermissionAfterDelay(runnable: Runnable?) {
    delay(100)
    MainBaseActivity.requestPermission(3, this, runnable, false, false)
}
