package com.draratia.repository

import typetoken.BaseDataHolder

/**
 * Type token for reading and writing Int values in storage.
 */
class IntegerTypeToken : BaseDataHolder<Int>()
