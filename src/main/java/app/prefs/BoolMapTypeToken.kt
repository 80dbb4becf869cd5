/*
 * Gson TypeToken capturing LinkedHashMap<Int, Boolean>, keeping its generic arguments past
 * erasure.
 */
package app.prefs

import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

class BoolMapTypeToken : TypeToken<LinkedHashMap<Int, Boolean>>()
