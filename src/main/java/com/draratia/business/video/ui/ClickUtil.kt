package com.draratia.business.video.ui

import android.os.SystemClock

/** Guards the video page's buttons against a second tap that lands right after the first. */
object ClickUtil {

    private const val MIN_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /** True when the previous accepted tap was less than 500 ms ago; otherwise the tap is accepted. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
