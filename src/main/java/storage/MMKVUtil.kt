package storage

import app.storage.MmkvHolder
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Objects kept in the app's key-value store as JSON, and plain longs; [replace] picks the store
 * the same way MmkvHolder's accessors do.
 */
object MMKVUtil {
    private val gson = Gson()

    /** The value stored under [key], or [defaultValue] when there is none or it can't be read. */
    fun <T> getSerializable(key: String, replace: Boolean, type: Type, defaultValue: T): T {
        val json = MmkvHolder.getStringOrEmpty(key, replace)
        if (json.isEmpty()) return defaultValue
        return try {
            gson.fromJson<T>(json, type) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun putSerializable(key: String, value: Any?, replace: Boolean) {
        MmkvHolder.putString(key, if (value == null) null else gson.toJson(value), replace)
    }

    fun getLong(key: String): Long = MmkvHolder.getLongOrZero(key, false)

    fun putLong(key: String, value: Long) {
        MmkvHolder.putLong(key, value, false)
    }
}
