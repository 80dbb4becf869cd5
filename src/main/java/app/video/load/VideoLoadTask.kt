package app.video.load

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** A video being loaded into the cache for an ad creative ([material]). */
class VideoLoadTask(val material: VideoMaterial?) {
    companion object {
        /** The loads running now, by video address. */
        @JvmField
        val runningTasks = ConcurrentHashMap<String, VideoLoadTask?>()
    }
}

/** An ad creative's video: its address and the cache folder it is stored in. */
class VideoMaterial(val url: String, val dir: String) {

    private val fileName: String get() = url.hashCode().toUInt().toString()

    /** Where the finished video is kept. */
    fun cacheFile(): File = File(dir, fileName)

    /** Where the video is written while it downloads. */
    fun tempFile(): File = File(dir, "$fileName.tmp")
}
