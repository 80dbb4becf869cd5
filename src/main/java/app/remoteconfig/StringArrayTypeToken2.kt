package app.remoteconfig

import com.google.gson.reflect.TypeToken

/**
 * The same array-of-nullable-strings target type for Gson, as a separate token class.
 */
class StringArrayTypeToken2 : TypeToken<Array<String?>?>()
