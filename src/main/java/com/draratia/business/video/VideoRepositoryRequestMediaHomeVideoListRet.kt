/*
 * Sends a home-feed request built from the cursor and optional category; a null category is passed
 * through in the request unchanged.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoMediaHomeReq
import com.draratia.network.entity.resp.VideoMediaHomeResp

internal suspend fun StepApiService.requestMediaHomeVideoListCall(cursor: String, category: String?)
        : BaseResponse<VideoMediaHomeResp> {
    val req = VideoMediaHomeReq(cursor, category)
    return getVideoMediaHome(req)
}
