package com.draratia.ad

import app.handlers.DefaultValueFactory
import app.storage.DateUtils
import time.TimeUtils

/**
 * 预加载各类广告（按远程预加载配置），[force] 为 false 时一天只预加载一次。
 */
fun AdControl.preLoadOpenAd(force: Boolean) {
    if (force || !DateUtils.isSameDay(preLoadOpenTime, TimeUtils.nowMillis())) {
        DefaultValueFactory(27).invoke()
    }
}
