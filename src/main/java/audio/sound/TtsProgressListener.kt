package audio.sound

import android.speech.tts.UtteranceProgressListener
import com.google.android.play.core.appupdate.TtsManager

/**
 * Listens for TTS utterance completion events and invokes the
 * global done callback, if one is registered.
 */
class TtsProgressListener : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {
    }

    /**
     * The callback is run on error as well as on done, so anything waiting on it is always
     * released.
     */
    override fun onDone(utteranceId: String) {
        TtsManager.onDone?.invoke()
    }

    override fun onError(utteranceId: String) {
        TtsManager.onDone?.invoke()
    }
}
