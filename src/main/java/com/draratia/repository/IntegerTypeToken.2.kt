package com.draratia.repository

import com.google.gson.reflect.TypeToken

/**
 * Type token for reading and writing Int values in storage.
 */
class IntegerTypeToken : TypeToken<Int>()
