package app.storage

import reflect.BaseDataHolder

/**
 * A separate concrete class with the same Any binding as AnyTypeToken.
 */
class AnyTypeToken2 : BaseDataHolder<Any>()
