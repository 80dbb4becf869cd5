package app.video.download

import app.video.load.VideoMaterial
import java.util.concurrent.ConcurrentHashMap

/** The video downloads running now, by video address. */
object DownloadManager {
    @JvmField
    val tasks = ConcurrentHashMap<String, DownloadTask?>()
}

/** A video download for an ad creative ([material]). */
class DownloadTask(val material: VideoMaterial?)
