package app.remoteconfig

import poly.ad.model.OptPolyConfig
import reflect.BaseDataHolder

/**
 * Captures the generic type OptPolyConfig? so Gson can parse it through a reflected Type.
 */
class PolyConfigTypeToken : BaseDataHolder<OptPolyConfig?>()
