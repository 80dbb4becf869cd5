package app.remoteconfig

import com.google.gson.reflect.TypeToken

/**
 * Gives Gson a nullable array of nullable strings as a target type.
 */
class StringArrayTypeToken : TypeToken<Array<String?>?>()
