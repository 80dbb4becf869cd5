package com.draratia.repository

import com.draratia.model.DrinkTime
import reflect.BaseDataHolder

/**
 * 描述：DrinkTime 类型的类型标记
 */
internal class DrinkTimeDefault : BaseDataHolder<DrinkTime?>()
