/*
 * Binds Gson's TypeToken type argument to Any in a concrete class.
 */
package app.storage

import com.google.gson.reflect.TypeToken

class AnyTypeToken2 : TypeToken<Any>()
