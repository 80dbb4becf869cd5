package prefs

import android.content.Context
import android.content.SharedPreferences
import com.frame.work.base.Ktx

/**
 * The analytics module's own key-value store (one preferences file), opened by [init] at the
 * module's start.
 */
object PrefsReader {
    private const val FILE = "sdk_prefs"
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    /** This store, for the calls written against an instance. */
    @JvmStatic
    fun getInstance(): PrefsReader = this

    private fun store(): SharedPreferences = preferences ?: Ktx.appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = store().getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = store().edit().putString(key, value).apply()

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = store().getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = store().edit().putLong(key, value).apply()

    fun putInt(value: Int, key: String) = store().edit().putInt(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String): Boolean = store().getBoolean(key, false)

    @JvmStatic
    fun setTrue(key: String) = store().edit().putBoolean(key, true).apply()

    @JvmStatic
    fun mark(key: String) = setTrue(key)

    @JvmStatic
    fun contains(key: String): Boolean = store().contains(key)

    @JvmStatic
    fun remove(key: String) = store().edit().remove(key).apply()
}
