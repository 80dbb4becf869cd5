/*
 * Reruns the given read action whenever the shared preference holding the IAB TCF consent string,
 * "IABTCF_TCString", changes; changes to any other key are ignored.
 */
package app.ads2

import android.content.SharedPreferences
import com.draratia.report.TcStringReadAction

class TcfConsentListener(val readAction: TcStringReadAction) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == "IABTCF_TCString") {
            readAction.invoke()
        }
    }
}
