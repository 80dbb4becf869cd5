package com.draratia.repository

import com.google.gson.reflect.TypeToken

/**
 * 描述：判断版本是否被忽略时使用的类型标记
 */
internal class StringKeyTypeToken : TypeToken<String?>()
