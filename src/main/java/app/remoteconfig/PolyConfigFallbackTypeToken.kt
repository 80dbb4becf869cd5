package app.remoteconfig

import poly.ad.model.OptPolyConfig
import reflect.BaseDataHolder

/**
 * Same target type as PolyConfigTypeToken, used only by the fallback parse.
 */
class PolyConfigFallbackTypeToken : BaseDataHolder<OptPolyConfig?>()
