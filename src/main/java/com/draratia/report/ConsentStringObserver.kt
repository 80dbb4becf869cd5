/*
 * Unregisters the given TcfConsentListener from the given preferences when the observed owner is
 * destroyed.
 */
package com.draratia.report

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.TcfConsentListener

class ConsentStringObserver(
    private val preferences: SharedPreferences,
    private val listener: TcfConsentListener
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The logging block is only created here and never started.
        suspend { logTcString(preferences) }
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Nothing in this class registers the listener; unregistering one that was never
        // registered does nothing.
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
