/*
 * Keeps a persisted image-resource response and downloads the images it lists into an app storage
 * folder. checkImgResource decides between starting a refresh and downloading what is cached. It
 * uses the shared cachedResp and the checking flag to make that choice. download works out, for
 * each entry, a save directory and a local file name derived from a hash. It then passes both to
 * FileDownloader, and a listener logs the outcome.
 */
package com.draratia.repository

import android.util.Log
import android.os.Environment
import com.frame.work.base.Ktx
import com.frame.work.ext.download.FileDownloader
import com.frame.work.ext.util.LogUtil
import com.draratia.network.entity.resp.ImgResourcesResp
import kotlinx.coroutines.launch
import app.ui.AppDispatchers as AppScope
import app.storage.MmkvHolder
import time.TimeUtils
import java.io.File
import java.util.concurrent.TimeUnit

object ImgResourceRepository {

    /**
     * Read from MMKV once, when the object is first used; a null result from getObject casts to
     * null here.
     */
    var cachedResp: ImgResourcesResp? = MmkvHolder.getObject(
        "AlarmRepository_Resp_11", ImgResourcesRepository(), false, LazyInitializer(1)
    ) as ImgResourcesResp?

    var checking = false

    /**
     * Example: with no check running and lastUpdateTime 30 hours old, 30 ≥ 24 starts a refresh; at
     * 10 hours old, or while checking is true, it downloads the cached response instead.
     */
    fun checkImgResource() {
        if (!checking) {
            // refresh when nothing is cached or the cache is older than a day
            if (cachedResp == null || TimeUtils.now() - (cachedResp?.lastUpdateTime ?: 0L) >= TimeUnit.HOURS.toMillis(24L)) {
                // Set before launching, so later calls during the refresh take the download path
                // rather than starting another refresh.
                checking = true
                AppScope.launch {
                    refreshImgResource()
                }
                // Returning here keeps the refresh path from also downloading the old cached list.
                return
            }
        }
        AppScope.launch {
            // With nothing cached the coroutine just ends.
            download(cachedResp ?: return@launch)
        }
    }

    suspend fun download(resp: ImgResourcesResp){
        resp.imgList?.forEach { entity->
            entity.imgUrl?.let {  imgUrl->

                if (imgUrl.isEmpty()){
                    // Works like continue: only this entry is skipped, and the rest of imgList is
                    // still processed.
                    return@forEach
                }

                // The same URL string is both the download address and the name argument given to
                // FileDownloader.
                val downloadUrl = entity.imgUrl!!
                val fileName = entity.imgUrl!!

                // Uses the external "ImgRes" directory when storage is mounted and the directory
                // is available; any other case, including an exception, falls back to
                // filesDir/ImgRes.
                val savePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    try {
                        // getExternalFilesDir can return null, hence the check before the second
                        // call.
                        if (Ktx.appContext.getExternalFilesDir("ImgRes") != null) {
                            Ktx.appContext.getExternalFilesDir("ImgRes")!!.absolutePath
                        } else {
                            Ktx.appContext.filesDir.absolutePath + File.separator + "ImgRes"
                        }
                    } catch (e: Exception) {
                        Ktx.appContext.filesDir.absolutePath + File.separator + "ImgRes"
                    }
                } else {
                    Ktx.appContext.filesDir.absolutePath + File.separator + "ImgRes"
                }

                // The local name is the URL's hashCode plus "_." and the text after the last dot of
                // its last path segment. For example, "a.png" becomes "<hash>_.png". A segment with
                // no dot throws here and gets the "_.png" name instead.
                var newName = try {
                    LogUtil.log(Log.ASSERT, "getVideoFileName $fileName", null, false)
                    // hashCode can be negative, so a name may look like "-123_.png".
                    fileName.hashCode()
                        .toString() + "_." + fileName.substringAfterLast("/").split(".").drop(1).last()
                } catch (e: Exception) {
                    fileName.hashCode()
                        .toString() + "_.png"
                }

                FileDownloader.download(
                    downloadUrl,
                    fileName,
                    savePath,
                    newName, DownloadListenerAdapter {
                        // Logs the saved file path, or an empty string when the callback gives no
                        // file.
                        LogUtil.log(Log.ASSERT, "download ${entity.imgUrl} path = ${it?.absolutePath ?: ""}", null, false)
                    }
                )
            }
        }
    }


}
