package audio.sound

import android.speech.tts.TextToSpeech
import app.prefs.KeySuffixProvider
import com.frame.work.ext.util.LogUtil2
import androidx.credentials.provider.b_2
import com.google.android.play.core.appupdate.c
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
        // This returns without setting owner.initialized when the engine reference is null, so the
        // owner keeps its earlier value.
        if (c.g_3 == null) return
        if (status == TextToSpeech.SUCCESS) {
            // Unlisted codes fall back to English. The codes are the app's own keys, so "in"
            // selects Malay and "jp"/"kr" select Japanese and Korean.
            val result = when {
                KeySuffixProvider.currentLanguage() == "de" -> c.g_3!!.setLanguage(
                    Locale.GERMAN
                )
                KeySuffixProvider.currentLanguage() == "es_la" -> c.g_3!!.setLanguage(
                    Locale("es", "ES")
                )
                KeySuffixProvider.currentLanguage() == "tl" -> c.g_3!!.setLanguage(
                    Locale("fil", "PH")
                )
                KeySuffixProvider.currentLanguage() == "fr" -> c.g_3!!.setLanguage(
                    Locale.FRENCH
                )
                KeySuffixProvider.currentLanguage() == "id" -> c.g_3!!.setLanguage(
                    Locale("id", "ID")
                )
                KeySuffixProvider.currentLanguage() == "jp" -> c.g_3!!.setLanguage(
                    Locale.JAPANESE
                )
                KeySuffixProvider.currentLanguage() == "kr" -> c.g_3!!.setLanguage(
                    Locale.KOREAN
                )
                KeySuffixProvider.currentLanguage() == "in" -> c.g_3!!.setLanguage(
                    Locale("ms", "MY")
                )
                KeySuffixProvider.currentLanguage() == "pt_br" -> c.g_3!!.setLanguage(
                    Locale("pt", "BR")
                )
                KeySuffixProvider.currentLanguage() == "ru" -> c.g_3!!.setLanguage(
                    Locale("ru", "RU")
                )
                KeySuffixProvider.currentLanguage() == "th" -> c.g_3!!.setLanguage(
                    Locale("th", "TH")
                )
                KeySuffixProvider.currentLanguage() == "vi" -> c.g_3!!.setLanguage(
                    Locale("vi", "VN")
                )
                KeySuffixProvider.currentLanguage() == "zh" -> c.g_3!!.setLanguage(
                    Locale.CHINESE
                )
                else -> c.g_3!!.setLanguage(Locale.ENGLISH)
            }

            LogUtil2.log(7, "TTSUtil================language===${KeySuffixProvider.currentLanguage()}", null, false)
            b_2.w("TTSUtil================result===", null, result, 7, false)

            // 判断语言是否支持
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // 语言数据丢失或不支持

                owner.initialized = false
            } else {
                // 语言支持
                c.g_3?.setSpeechRate(1.0f)
                // The progress listener and the flag are set only after the language is accepted,
                // so a failed language setup never marks TTS as ready.
                c.g_3!!.setOnUtteranceProgressListener(TtsProgressListener())
                c.h = true;
                owner.initialized = true
            }
        } else {
            // Engine startup failed, so the owner stays uninitialized and nothing else is
            // configured.
            owner.initialized = false
        }
    }
}
