/*
 * Invokes the supplied stop action once from a coroutine.
 */
package com.draratia.ui.activity.track

internal suspend fun saveStopActionTask(runFun: () -> Unit) {
    runFun.invoke()
}
