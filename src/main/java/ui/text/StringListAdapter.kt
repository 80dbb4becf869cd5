package ui.text

import com.google.gson.reflect.TypeToken

/**
 * Holds a list of nullable strings; the class adds nothing beyond TypeToken.
 */
class StringListAdapter : TypeToken<String?>() {
}
