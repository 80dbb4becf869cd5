package audio.sound

/** A screen that speaks through the shared engine; [initialized] tells whether the engine's language is set up. */
interface TtsHelper {
    var initialized: Boolean
}
