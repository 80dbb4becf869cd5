/*
 * Keeps a stored list of share cover images and downloads each image into a local cover folder.
 * checkResource is the entry point. If the last successful fetch is less than two days old, it
 * downloads again from the cached response. Otherwise it asks the server for the list, and on
 * success saves the time and the response before downloading. Each file is named by the hash of
 * its URL, so the same URL always maps to the same file in the folder given by getCoverDir.
 */
package com.draratia.ui.activity.fitness.share

import android.os.Environment
import android.text.TextUtils
import app.network.ApiClient
import app.storage.MmkvHolder
import app.ui.AppDispatchers as AppScope
import com.frame.work.base.Ktx
import com.frame.work.ext.download.FileDownloader
import com.draratia.network.entity.req.ImageResourceListReq
import com.draratia.network.entity.resp.ImageResourceResp
import com.google.gson.reflect.TypeToken
import download.DownloadListener
import com.draratia.ui.activity.track.MotionTrackActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.tencent.mmkv.MMKV
import time.TimeUtils

object ShareCoverResource {
    /**
     * Read once when the object is first used, and changed only after a successful fetch in
     * checkResource.
     */
    private var lastCheckTime = MmkvHolder.getLong("ShareCoverResource_Time2", true)
    /**
     * Kept in storage so it survives restarts, and stays null until a response has been saved.
     */
    var cachedResource = MmkvHolder.getObject<ImageResourceResp?>(
        "ShareCoverResource_Time_Data2",
        object : TypeToken<ImageResourceResp>() {},
        false
    ) { null }
    val motionTypeCodes = mapOf(
        MotionTrackActivity.MotionFunType.Run to 3,
        MotionTrackActivity.MotionFunType.Walk to 1,
        MotionTrackActivity.MotionFunType.Cycling to 2
    )

    private suspend fun download(resp: ImageResourceResp) {
        // A null list downloads nothing, and entries with an empty URL are skipped.
        resp.list?.forEach { entry ->
            if (!TextUtils.isEmpty(entry.img_url)) {
                // The key and the file name both come from the URL hash, e.g. a hashCode of 12345
                // gives key "12345" and file "12345.png". The listener ignores every callback, so
                // download results are not acted on here.
                FileDownloader.download(
                    key = entry.img_url.hashCode().toString(),
                    url = entry.img_url,
                    directory = getCoverDir(),
                    fileName = "${entry.img_url.hashCode()}.png",
                    listener = object : DownloadListener {
                        override fun onStart(key: String) {}
                        override fun onSuccess(key: String, path: String) {}
                        override fun onError(key: String, throwable: Throwable) {}
                        override fun onCancel(key: String) {}
                    }
                )
            }
        }
    }

    fun checkResource() {
        // The window is 172,800,000 ms. Inside it no request is made, but the cached list is
        // passed to download again.
        if (TimeUtils.now() - lastCheckTime < TimeUnit.DAYS.toMillis(2)) {
            AppScope.launch {
                cachedResource?.let { download(it) }
            }
            return
        }
        AppScope.launch {
            val resp = ApiClient.request {
                getImageResourceList(ImageResourceListReq(2))
            }
            // On an error or null data nothing is stored and lastCheckTime is unchanged, so the
            // next call fetches again.
            if (resp.error == null && resp.data != null) {
                //检查成功
                lastCheckTime = TimeUtils.now()
                // A failure to persist the time is only printed, and the in-memory time is already
                // updated.
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("ShareCoverResource_Time2", lastCheckTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                cachedResource = resp.data
                cachedResource?.let {
                    MmkvHolder.putObject(
                        it,
                        "ShareCoverResource_Time_Data2",
                        false
                    )
                }
                cachedResource?.let { download(it) }
            }
        }
    }

    /**
     * Falls back to the internal files folder plus "ShareCover" in three cases: storage is not
     * mounted, getExternalFilesDir returns null, or it throws.
     */
    fun getCoverDir(): String {
        val state = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED == state) {
            try {
                if (Ktx.appContext.getExternalFilesDir("ShareCover") != null) {
                    Ktx.appContext.getExternalFilesDir("ShareCover")!!.absolutePath
                } else {
                    Ktx.appContext.filesDir.absolutePath + File.separator + "ShareCover"
                }
            } catch (e: Exception) {
                Ktx.appContext.filesDir.absolutePath + File.separator + "ShareCover"
            }
        } else {
            Ktx.appContext.filesDir.absolutePath + File.separator + "ShareCover"
        }
    }
}
