/*
 * Takes a SoundPool and a status code and forwards the status to the fragment's preStartSound on
 * Main. It runs in the fragment's lifecycle scope, so the call is dropped once the fragment is
 * destroyed.
 */
package com.draratia.ui.activity.track

import android.media.SoundPool
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoundPoolReadyCallback(private val fragment: MotionTrackFragment) : (SoundPool, Int) -> Unit {
    override fun invoke(soundPool: SoundPool, status: Int) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.preStartSound(status)
        }
    }
}
