package com.draratia.repository

import app.network.StepApiService
import com.draratia.network.entity.req.ImgReq
import result.NetResponse

/** 获取图片资源列表 */

suspend fun StepApiService.fetchImageResources(): NetResponse {
    // The request always passes the fixed arguments 0, 1 and null, so every call asks for the same
    // list.
    return getImageResources(ImgReq(0, 1, null))
}
