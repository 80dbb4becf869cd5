package app.remoteconfig

import poly.ad.model.OptPolyConfig
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the nullable OptPolyConfig type for parsing the remote config string.
 */
class PolyConfigTypeToken : TypeToken<OptPolyConfig?>()
