package com.draratia.model

/**
 * 广告预加载配置
 */
class AdPreloadConfig(
    var open: Boolean = true,
    var inters: Boolean = true,
    var native: Boolean = false,
    var banner: Boolean = false,
    var fromDay: Int = 0,
    )
