/*
 * Moves the service to the foreground and swallows any Exception it throws.
 */
package com.draratia.step.service

internal class OnStartCoroutine(val service: StepCountService) {
    suspend inline fun run() {
        try { service.onStartForeground(true)  } catch (e: Exception) { }
    }
}
