package audio.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.appcompat.app.AppCompatActivity

/**
 * A SoundPool-based player for short sound effects.
 *
 * Uses [AudioAttributes] with [AudioAttributes.USAGE_GAME] and
 * [AudioAttributes.CONTENT_TYPE_MUSIC], and records the ratio of the current
 * media stream volume to its maximum.
 */
class SoundEffectPlayer(context: AppCompatActivity) {
    val soundPool: SoundPool = SoundPool.Builder().run {
        setAudioAttributes(
            AudioAttributes.Builder().run {
                setUsage(AudioAttributes.USAGE_GAME)
                setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                build()
            }
        )
        // At most four effects can play at the same time; a fifth makes SoundPool drop a stream.
        setMaxStreams(4)
        build()
    }

    /**
     * The stream volume divided by its maximum, for example 5 / 15 gives about 0.33. Any failure
     * in the lookup gives 0f, which is silent.
     */
    val volumeRatio: Float = try {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        am.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max.toFloat()
    } catch (e: Exception) {
        0f
    }
}
