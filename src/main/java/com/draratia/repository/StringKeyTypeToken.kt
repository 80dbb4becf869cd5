package com.draratia.repository

import reflect.BaseDataHolder

/**
 * 描述：判断版本是否被忽略时使用的类型标记
 */
internal class StringKeyTypeToken : BaseDataHolder<String?>()
