package com.draratia.repository

import com.google.gson.reflect.TypeToken

/**
 * 描述：Int 类型的类型标记
 */
internal class IntegerTypeToken : TypeToken<Int?>()
