package com.draratia.ui.view

import android.content.Context

/**
 * Runs a home-card tap ([type] names the tap: 3 pause/resume, 4 edit goal). No ad is placed before
 * these taps, so the action runs at once.
 */
fun QuickAdHelper(type: Int, hostContext: Context? = null, action: () -> Unit) {
    action()
}
