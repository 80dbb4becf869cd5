package com.google.android.play.core.appupdate

import android.speech.tts.TextToSpeech

/**
 * The app's one text-to-speech engine, shared by the workout and motion guide screens: the engine,
 * whether its language is set up, and what runs when an utterance ends or fails.
 */
object TtsManager {
    var tts: TextToSpeech? = null

    var ready = false

    var onDone: (() -> Unit)? = null
}
