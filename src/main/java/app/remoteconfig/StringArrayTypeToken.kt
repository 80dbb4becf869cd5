package app.remoteconfig

import reflect.BaseDataHolder

/**
 * Captures Array<String?>? as a reflected Type for generic parsing.
 */
class StringArrayTypeToken : BaseDataHolder<Array<String?>?>()
