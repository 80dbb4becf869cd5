package audio.sound

import android.media.SoundPool
import app.animation.TargetAction
import com.draratia.ui.activity.track.SoundPoolReadyCallback

/**
 * Listens for SoundPool load-completion events and dispatches to
 * the success or failure callbacks based on the load result.
 */
class SoundLoadListener(
    private val onSuccess: SoundPoolReadyCallback,
    private val onFailure: TargetAction
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        // A status of 0 means the sample loaded. Both paths assert that soundPool is not null.
        if (status == 0) {
            onSuccess.invoke(soundPool!!, sampleId)
        } else {
            onFailure.invoke(soundPool!!, sampleId)
        }
    }
}
