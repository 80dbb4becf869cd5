package ka

import com.google.gson.JsonObject

object JsonUtils {
    /**
     * An analytics payload: [value] is kept as it is under "value" (a comma-joined "key=value"
     * list is not taken apart), and [extra] under "extra" when there is one.
     */
    @JvmStatic
    fun asJsonObject(value: String, extra: String?): JsonObject = JsonObject().apply {
        addProperty("value", value)
        if (extra != null) addProperty("extra", extra)
    }
}
