/*
 * Completes TTS setup when the engine reports its init result. It maps the app's language suffix
 * to a Locale, applies that Locale to the shared TtsManager.tts, and records the outcome on the
 * owner's initialized flag. The speech rate, the progress listener and TtsManager.ready are set
 * only when the engine accepts the language.
 */
package audio.sound

import android.util.Log
import android.speech.tts.TextToSpeech
import app.prefs.KeySuffixProvider
import com.frame.work.ext.util.LogUtil
import androidx.credentials.provider.TextHelpers
import com.google.android.play.core.appupdate.TtsManager
import java.util.Locale

/**
 * Initialization listener for the TTS engine.
 *
 * Selects the TTS language based on the app's current language code,
 * falling back to English for any other language code.
 */
class TtsInitListener(
    private val owner: TtsHelper
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // If the shared engine is gone before this callback runs, the method returns without
        // touching owner.initialized.
        if (TtsManager.tts == null) return
        if (status == TextToSpeech.SUCCESS) {
            // Some suffixes differ from the locale's language code: "in" selects ms-MY, "tl"
            // selects fil-PH, and "es_la" selects es-ES. Any suffix not listed falls to English.
            // keySuffix() is called again for each branch that is tested.
            val result = when {
                KeySuffixProvider.keySuffix() == "de" -> TtsManager.tts!!.setLanguage(
                    Locale.GERMAN
                )
                KeySuffixProvider.keySuffix() == "es_la" -> TtsManager.tts!!.setLanguage(
                    Locale("es", "ES")
                )
                KeySuffixProvider.keySuffix() == "tl" -> TtsManager.tts!!.setLanguage(
                    Locale("fil", "PH")
                )
                KeySuffixProvider.keySuffix() == "fr" -> TtsManager.tts!!.setLanguage(
                    Locale.FRENCH
                )
                KeySuffixProvider.keySuffix() == "id" -> TtsManager.tts!!.setLanguage(
                    Locale("id", "ID")
                )
                KeySuffixProvider.keySuffix() == "jp" -> TtsManager.tts!!.setLanguage(
                    Locale.JAPANESE
                )
                KeySuffixProvider.keySuffix() == "kr" -> TtsManager.tts!!.setLanguage(
                    Locale.KOREAN
                )
                KeySuffixProvider.keySuffix() == "in" -> TtsManager.tts!!.setLanguage(
                    Locale("ms", "MY")
                )
                KeySuffixProvider.keySuffix() == "pt_br" -> TtsManager.tts!!.setLanguage(
                    Locale("pt", "BR")
                )
                KeySuffixProvider.keySuffix() == "ru" -> TtsManager.tts!!.setLanguage(
                    Locale("ru", "RU")
                )
                KeySuffixProvider.keySuffix() == "th" -> TtsManager.tts!!.setLanguage(
                    Locale("th", "TH")
                )
                KeySuffixProvider.keySuffix() == "vi" -> TtsManager.tts!!.setLanguage(
                    Locale("vi", "VN")
                )
                KeySuffixProvider.keySuffix() == "zh" -> TtsManager.tts!!.setLanguage(
                    Locale.CHINESE
                )
                else -> TtsManager.tts!!.setLanguage(Locale.ENGLISH)
            }

            LogUtil.log(Log.ASSERT, "TTSUtil================language===${KeySuffixProvider.keySuffix()}", null, false)
            // The result is the code returned by setLanguage, and it is checked against the
            // missing-data and not-supported codes below.
            TextHelpers.logNumber("TTSUtil================result===", null, result, Log.ASSERT, false)

            // 判断语言是否支持
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // 语言数据丢失或不支持

                owner.initialized = false
            } else {
                // 语言支持
                TtsManager.tts?.setSpeechRate(1.0f)
                // The listener forwards both the completion and the error of each utterance to
                // TtsManager.onDone.
                TtsManager.tts!!.setOnUtteranceProgressListener(TtsProgressListener())
                // Only this path sets ready to true. The failure paths clear owner.initialized and
                // leave ready as it was.
                TtsManager.ready = true
                owner.initialized = true
            }
        } else {
            // This branch handles an engine init status other than SUCCESS.
            owner.initialized = false
        }
    }
}
