/*
 * Gson TypeToken subclass capturing ArrayList of String for deserialization.
 */
package app.gson.types

import java.util.ArrayList
import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<ArrayList<String>>()
