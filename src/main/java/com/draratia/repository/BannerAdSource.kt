package com.draratia.repository

import com.google.gson.reflect.TypeToken

/**
 * 描述：String 类型的类型标记
 */
internal class BannerAdSource : TypeToken<String?>()
