/*
 * Animates the calendar dialog in. The root starts half a screen height above and slides down
 * while fading in over 400 ms, and the calendar scrolls to the current date. The bottom image
 * fades in once the slide has finished.
 */
package com.draratia.ui.dialog

import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay

internal suspend fun CalendarSelectDialog.showAnimated() {
    binding.ivBottom.alpha = 0f
    binding.root.apply {
        translationY = -(DensityUtils.getScreenHeight(activity) / 2).toFloat()
        animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(400)
            .start()
    }
    binding.calendarView.scrollToCurrent()
    delay(400)
    binding.ivBottom.animate()
        .alpha(1f)
        .setDuration(400)
        .start()
}
