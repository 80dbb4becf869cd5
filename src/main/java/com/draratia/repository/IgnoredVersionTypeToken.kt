package com.draratia.repository

import reflect.BaseDataHolder

/**
 * 描述：读取忽略版本号时使用的类型标记
 */
internal class IgnoredVersionTypeToken : BaseDataHolder<String?>()
