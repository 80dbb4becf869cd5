package download

/** The steps of one file download, reported under the key it was started with. */
interface DownloadListener {
    fun onStart(key: String)

    fun onSuccess(key: String, path: String)

    fun onError(key: String, throwable: Throwable)

    fun onCancel(key: String)
}
