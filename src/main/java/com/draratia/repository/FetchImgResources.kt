package com.draratia.repository

import app.network.StepApiService
import com.draratia.network.entity.req.ImgReq
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.resp.ImgResourcesResp

/** 获取图片资源列表 */

suspend fun StepApiService.fetchImageResources(): BaseResponse<ImgResourcesResp> {
    // The request always takes the default type, so every call asks for the same list.
    return getImageResources(ImgReq())
}
