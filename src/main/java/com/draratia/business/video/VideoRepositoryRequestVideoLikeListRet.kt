/*
 * Wraps the page number in a like-list request and returns the service's BaseResponse to the
 * caller without any handling.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoLikeListReq
import com.draratia.network.entity.resp.VideoLikeListResp

internal suspend fun StepApiService.requestVideoLikeListCall(page: Int)
        : BaseResponse<VideoLikeListResp> {
    val req = VideoLikeListReq(page)
    return getVideoLikeList(req)
}
