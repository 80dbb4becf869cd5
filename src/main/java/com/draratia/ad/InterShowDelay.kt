/*
 * Waits the given time, hides the loading indicator, then shows an interstitial through
 * AdEventLogger, passing a result item that holds the callback, entry, Activity and a boolean
 * flag.
 */
package com.draratia.ad

import androidx.appcompat.app.AppCompatActivity
import com.project.baseres.ext.dismissLoading
import com.bumptech.glide.AdShowCallback
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import poly.ad.core.ADType
import poly.ad.model.Platform
import v8.GcsFileSuccessItem
import app.ads3.AdEventLogger

/**
 * 延迟展示插屏广告的协程。
 */
private suspend fun showInterAfterDelay(
    delayMs: Long,
    activity: AppCompatActivity,
    adEntry: Map.Entry<ADType, Platform>,
    placeId: String,
    callback: AdShowCallback
) {
    delay(delayMs)
    activity.dismissLoading()
    // A new flag for each call, shared only with the item built below.
    val handledRef = Ref.BooleanRef()
    AdEventLogger.showAd(
        activity, adEntry.key, placeId, ADType.INTER,
        GcsFileSuccessItem(callback, placeId, adEntry, activity, handledRef)
    )
}
