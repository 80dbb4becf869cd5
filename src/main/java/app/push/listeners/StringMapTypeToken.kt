/*
 * Lets Gson see HashMap<String, String> type arguments that erasure drops.
 */
package app.push.listeners

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
