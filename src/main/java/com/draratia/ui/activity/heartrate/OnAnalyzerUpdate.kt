/*
 * Shows the latest analyzer reading as plain text in bmpText.
 */
package com.draratia.ui.activity.heartrate

internal fun HeartRateActivity.onAnalyzerUpdate(value: Int) {
    mViewBind.bmpText.text = "$value"
}
