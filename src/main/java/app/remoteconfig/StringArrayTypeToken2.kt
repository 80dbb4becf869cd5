package app.remoteconfig

import reflect.BaseDataHolder

/**
 * Same captured type as StringArrayTypeToken.
 */
class StringArrayTypeToken2 : BaseDataHolder<Array<String?>?>()
