/*
 * Animates the calendar dialog out in stages. The bottom image fades over 200 ms, then the root
 * slides up by half the screen height over 300 ms. Only after that is the parent container hidden,
 * the status bar colour set to transparent and onHide.onDismiss called.
 */
package com.draratia.ui.dialog

import android.view.View
import android.view.ViewGroup
import app.ui.utils.DensityUtils
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.main.MainActivity
import kotlinx.coroutines.delay

internal suspend fun CalendarSelectDialog.hideAnimated() {
    binding.ivBottom.animate()
        .alpha(0f)
        .setDuration(200)
        .start()
    // Each delay equals the animation it follows, so a stage starts only when the one before it
    // has finished.
    delay(200)

    binding.root.animate()
        .translationY(-(DensityUtils.getScreenHeight(activity) / 2).toFloat())
        .setDuration(300)
        .start()

    delay(300)
    (binding.root.parent as ViewGroup).visibility = View.GONE

    UnitConversion.setStatusBarColor(
        activity as MainActivity,
        activity.getColor(R.color.transparent)
    )
    onHide.onDismiss?.invoke()
}
