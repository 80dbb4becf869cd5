package audio

import app.ads.bridge.CallbackWrapper

/**
 * The workout screens' sound player: CallbackWrapper of kind 29 holds the MediaPlayer (its target)
 * and plays a voice file through prepareAudio.
 */
typealias SoundPlayer = CallbackWrapper
