package app.storage

import reflect.BaseDataHolder

/**
 * Binds BaseDataHolder's type argument to Any in a concrete class.
 */
class AnyTypeToken : BaseDataHolder<Any>()
