package app.ad.callback

/** The update screen's OK: [allowClose] is false for an update that must be installed. */
fun interface VersionUpdateCallback {
    fun confirm(allowClose: Boolean)
}
