/*
 * Holds counts of high, normal and low readings with the latest value and time for one measurement
 * type, and derives each band's percentage share.
 */
package com.draratia.model

import android.graphics.Bitmap
import java.lang.ref.SoftReference

data class PushFunBean(
    val type: Type = Type.HeartRate,
    var allCount: Int = 0,
    var highCount: Int = 0,
    var normalCount: Int = 0,
    var lowCount: Int = 0,
    var lastValue: String = "0",
    var lastTime: Long = 0,
    var scaleBmp: SoftReference<Bitmap>? = null,
    var value: Any? = null
) {
    // share of high readings, in percent
    fun highPro(): Float {
        // Guards against 0/0, which would give NaN; e.g. highCount 1 of allCount 4 gives 25.0.
        // allCount is stored apart, so shares sum to 100 only if it equals the three counts.
        return if (allCount == 0) 0F else highCount.toFloat() / allCount * 100
    }

    fun normalPro(): Float {
        return if (allCount == 0) 0F else normalCount.toFloat() / allCount * 100
    }

    fun lowPro(): Float {
        return if (allCount == 0) 0F else lowCount.toFloat() / allCount * 100
    }

    override fun toString(): String {
        return "allCount:$allCount highCount:$highCount normalCount:$normalCount lowCount:$lowCount lastValue:$lastValue"
    }
}
