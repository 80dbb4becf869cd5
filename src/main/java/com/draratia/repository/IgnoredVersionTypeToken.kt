package com.draratia.repository

import com.google.gson.reflect.TypeToken

/**
 * 描述：读取忽略版本号时使用的类型标记
 */
internal class IgnoredVersionTypeToken : TypeToken<String?>()
