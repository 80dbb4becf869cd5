package startup

/** A startup step run once the app may start its SDKs' tracking (Facebook auto events, Firebase). */
interface StartupListener {
    fun enableTracking()
}
