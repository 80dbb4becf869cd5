package com.draratia.repository

import com.draratia.model.DrinkTime
import com.google.gson.reflect.TypeToken

/**
 * 描述：DrinkTime 类型的类型标记
 */
internal class DrinkTimeDefault : TypeToken<DrinkTime?>()
