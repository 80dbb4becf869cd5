/*
 * Starts an open-ad preload through AdControl, passing true.
 */
package com.draratia.notification

import com.draratia.ad.AdControl
import com.draratia.ad.preLoadOpenAd

/**
 * 预加载开屏广告
 */
internal suspend fun notifyPreloadOpenAd(){
    AdControl.preLoadOpenAd(true)
}
