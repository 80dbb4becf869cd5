/*
 * Singleton that writes string values into the private SharedPreferences file "stepCountSharePre",
 * using key.name as the key.
 */
package app.meta

import android.app.Application
import android.content.Context
import com.report.SharedPrefKey

class SharedPrefManager(val context: Context) {

    companion object {
        private var instance: SharedPrefManager? = null

        /**
         * The first application passed in is kept; later arguments are ignored.
         */
        fun getInstance(application: Application): SharedPrefManager? {
            if (instance == null) {
                instance = SharedPrefManager(application)
            }
            return instance
        }
    }

    val prefs by lazy {
        context.getSharedPreferences("stepCountSharePre", Context.MODE_PRIVATE)
    }

    fun put(key: SharedPrefKey, value: String) {
        // apply stores the change in memory at once and writes it to disk in the background.
        prefs.edit().putString(key.name, value).apply()
    }
}
