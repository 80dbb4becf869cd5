package audio.sound

import android.media.MediaPlayer

/**
 * Starts a sound as soon as its player has prepared it; [owner] is the sound holder that set the
 * player up and [kind] names the place (0 the motion countdown, 1 a workout voice line).
 */
class MediaPreparedListener(val owner: Any?, val kind: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
