/*
 * Starts measuring, with the view binding as the receiver scope.
 */
package com.draratia.ui.activity.heartrate

fun HeartRateActivity.startHeartRate() {
    with(mViewBind) {
        startMeasuring()
    }
}
