/*
 * Waits two seconds, then posts a config-apply task with the shared flag and 2 to the main
 * handler.
 */
package com.draratia.firebase

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.remoteconfig.ConfigApplyRunnable

suspend fun fetchAndActivateDelay(flg: Ref.BooleanRef) {
    delay(2000L)
    FirebaseHelper.mainHandler.post(ConfigApplyRunnable(flg, 2))
}
