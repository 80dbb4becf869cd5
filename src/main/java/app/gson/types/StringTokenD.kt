/*
 * Gson TypeToken subclass capturing String; the same type as the other String tokens.
 */
package app.gson.types

import com.google.gson.reflect.TypeToken

class StringTokenD : TypeToken<String>()
