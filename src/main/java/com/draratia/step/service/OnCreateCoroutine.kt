/*
 * Creates and starts the service's StepCountdownTimer on the main thread, keeps it in
 * service.countdownTimer, and then asks PushControl to deal with a version update for the service.
 */
package com.draratia.step.service

import com.draratia.StepApp
import com.draratia.notification.push.PushControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks.StepCountdownTimer

internal class OnCreateCoroutine(var service: StepCountService){ suspend inline fun run() {
				withContext(Dispatchers.Main) {
					// the flavor is read but its value is not used
					StepApp.flavor
					service.countdownTimer = StepCountdownTimer(service, StepCountService.tickInterval)
					service.countdownTimer?.start()
				}
				// This runs after withContext returns, so the timer has already started when this
				// call is made.
				PushControl.dealVersionUpdate(service, true)

}}
