/*
 * After a fixed one-second wait, hides the loading indicator and shows a rewarded ad through
 * AdEventLogger, with an AdEventHandler wrapping the callback, place id and ad entry.
 */
package com.draratia.ad

import androidx.appcompat.app.AppCompatActivity
import com.project.baseres.ext.dismissLoading
import com.bumptech.glide.AdShowCallback
import app.ad.callback.AdEventHandler
import kotlinx.coroutines.delay
import poly.ad.core.ADType
import poly.ad.model.Platform
import app.ads3.AdEventLogger

/**
 * 延迟展示激励视频广告的协程。
 */
private suspend fun showRewardAfterDelay(
    activity: AppCompatActivity,
    adEntry: Map.Entry<ADType, Platform>,
    placeId: String,
    callback: AdShowCallback
) {
    delay(1000)
    activity.dismissLoading()
    AdEventLogger.showAd(
        activity,
        adEntry.key,
        placeId,
        ADType.REWARD,
        AdEventHandler(callback, placeId, 2, adEntry)
    )
}
