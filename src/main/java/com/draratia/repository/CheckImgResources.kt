/*
 * Requests the image-resource list and, on success, caches it in memory and MMKV, then downloads
 * from it.
 */
package com.draratia.repository

import app.network.ApiClient
import app.storage.MmkvHolder
import time.TimeUtils

/**
 * 请求图片资源列表，缓存后下载
 */
suspend fun ImgResourceRepository.refreshImgResource() {
    val result = ApiClient.request { fetchImageResources() }

    if (result.error == null) {
        result.data?.let { resp ->
            resp.lastUpdateTime = TimeUtils.now()
            cachedResp = resp
            MmkvHolder.putObject(resp, "AlarmRepository_Resp_11", false)
            checking = false

            download(resp)
        }
    }

    if (result.error != null) {
        checking = false
    }
}
