package listener

import download.DownloadListener
import java.util.concurrent.ConcurrentHashMap

/** The downloads in progress, by key; each hands its steps on to the listener it started with. */
object DownloadListeners {

    class Download(private val listener: DownloadListener) {

        @Volatile
        private var filePath = ""

        fun onStart(key: String, filePath: String) {
            this.filePath = filePath
            listener.onStart(key)
        }

        fun onFinish(key: String) {
            downloads.remove(key)
            listener.onSuccess(key, filePath)
        }

        fun onError(key: String, error: Throwable) {
            downloads.remove(key)
            listener.onError(key, error)
        }
    }

    private val downloads = ConcurrentHashMap<String, Download>()

    /** Registers a download under [key]; false when one is already in progress under it. */
    fun add(key: String, listener: DownloadListener): Boolean =
        downloads.putIfAbsent(key, Download(listener)) == null

    fun find(key: String): Download? = downloads[key]
}
