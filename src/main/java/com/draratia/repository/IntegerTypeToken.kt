package com.draratia.repository

import reflect.BaseDataHolder

/**
 * 描述：Int 类型的类型标记
 */
internal class IntegerTypeToken : BaseDataHolder<Int?>()
