/*
 * Wraps the media type in a blacklist request and returns the service's BaseResponse as is;
 * nothing here catches exceptions from the call.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoMediaBlackListReq
import com.draratia.network.entity.resp.VideoMediaBlackListResp

internal suspend fun StepApiService.requestMediaBlackListCall(mediaType: Int)
        : BaseResponse<VideoMediaBlackListResp> {
    val req = VideoMediaBlackListReq(mediaType)
    return getVideoMediaBlackList(req)
}
