package app.storage

import com.google.gson.reflect.TypeToken

/**
 * Binds TypeToken's type argument to Any in a concrete class.
 */
class AnyTypeToken : TypeToken<Any>()
