/*
 * Waits 30 seconds, then runs AdControl's supplement retention check once.
 */
package com.draratia.ad

import kotlinx.coroutines.delay

/**
 * 补充留存广告二次检测协程。
 * 延迟 30 秒后检查是否需要展示补充留存广告。
 */
internal suspend fun recheckRetention() {
    delay(30 * 1000L)
    AdControl.checkSupplementRetention()
}
