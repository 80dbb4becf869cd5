package com.frame.work.ext.download

import download.DownloadListener
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listener.DownloadListeners
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads files in the background, one at a time per key. */
object FileDownloader {

    private val client by lazy { OkHttpClient() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Downloads [url] to [directory]/[fileName] and reports to [listener] under [key]. A key that
     * is still downloading is not started again.
     */
    fun download(key: String, url: String, directory: String, fileName: String, listener: DownloadListener) {
        if (!DownloadListeners.add(key, listener)) return
        scope.launch { downToFile(key, url, directory, fileName) }
    }

    private suspend fun CoroutineScope.downToFile(key: String, url: String, directory: String, fileName: String) {
        try {
            val dir = File(directory)
            // A download started at the same time may create the folder first; then mkdirs is false.
            if (!dir.mkdirs() && !dir.isDirectory) {
                downToFileMkdirsError(key, directory)
                return
            }
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body ?: throw IOException("no body for $url")
                val file = File(dir, fileName)
                val total = body.contentLength()
                saveToFileStart(key, file.absolutePath, total)
                // Written beside the target first, so a broken download never leaves a partial file
                // under the final name.
                val part = File(dir, "$fileName.part")
                val downloaded = Ref.LongRef()
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded.element += read
                        }
                    }
                }
                if (!part.renameTo(file)) throw IOException("cannot move ${part.path} to ${file.path}")
                saveToFileFinish(key, 0, downloaded, total)
            }
        } catch (e: Exception) {
            downToFileError(key, e)
        }
    }
}
