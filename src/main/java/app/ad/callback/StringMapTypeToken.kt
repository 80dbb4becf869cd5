/*
 * Gson type token that carries the generic type HashMap of String to String.
 */
package app.ad.callback

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
