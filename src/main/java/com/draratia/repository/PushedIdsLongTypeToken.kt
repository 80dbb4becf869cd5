/*
 * Gson type token for a single Long; subclassing keeps the type argument at runtime.
 */
package com.draratia.repository

import com.google.gson.reflect.TypeToken

class PushedIdsLongTypeToken : TypeToken<Long>()
