/*
 * Suspends for 600 ms, then closes the BMIInputDialog.
 */
package com.draratia.ui.dialog

import kotlinx.coroutines.delay

internal suspend inline fun BMIInputDialog.bmiInputDelayDismiss() {
    delay(600)
    this.dismiss()
}
