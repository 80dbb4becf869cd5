/*
 * Downloads from the cached image-resource response, doing nothing when none is cached.
 */
package com.draratia.repository

/**
 * 下载已缓存的图片资源
 */
suspend fun ImgResourceRepository.runCheckImgResource() {
    val cache = cachedResp ?: return
    download(cache)
}
