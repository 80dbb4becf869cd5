package com.draratia.repository

import reflect.BaseDataHolder

/**
 * 描述：String 类型的类型标记
 */
internal class BannerAdSource : BaseDataHolder<String?>()
