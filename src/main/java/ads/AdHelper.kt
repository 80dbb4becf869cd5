package ads

/** Screen-ad switches shared by the dialogs that show over a full-screen ad. */
object AdHelper {

    /** Whether a full-screen ad may clear (close) the screen under it; dialogs set it off while shown. */
    @JvmStatic
    var screenAdClear: Boolean = true
        private set

    @JvmStatic
    fun showScreenAdClear(clear: Boolean) {
        screenAdClear = clear
    }
}
