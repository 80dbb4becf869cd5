package app.remoteconfig

import poly.ad.model.OptPolyConfig
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the nullable OptPolyConfig type for parsing the local fallback config.
 */
class PolyConfigFallbackTypeToken : TypeToken<OptPolyConfig?>()
