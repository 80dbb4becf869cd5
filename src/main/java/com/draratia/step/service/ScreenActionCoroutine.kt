/*
 * Maps a screen broadcast action onto push checks and StepCountService.tickInterval.
 */
package com.draratia.step.service

import android.content.Intent
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source

internal class ScreenActionCoroutine(val action: String?) {
	suspend inline fun run() {
		// Screen off sets 120000 and user present sets 60000, and only the on and unlock actions
		// trigger push checks. Null or any other action does nothing.
		when {
			Intent.ACTION_SCREEN_ON == action -> {
				PushControl.triggerPushCheck(Source.ScreenOn)
			}

			Intent.ACTION_SCREEN_OFF == action -> {
				StepCountService.tickInterval = 120000
			}

			Intent.ACTION_USER_PRESENT == action -> {
				StepCountService.tickInterval = 60000
				PushControl.triggerPushCheck(Source.Unlock)
			}
		}
	}
}
