package audio.sound

import android.media.MediaPlayer

/**
 * Runs [onCompletion] when a sound has played to its end; [owner] is the sound holder and [kind]
 * names the place (0 the motion countdown, 1 a workout voice line).
 */
class MediaCompletionListener(
    val owner: Any?,
    val onCompletion: () -> Any?,
    val kind: Int,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        onCompletion.invoke()
    }
}
