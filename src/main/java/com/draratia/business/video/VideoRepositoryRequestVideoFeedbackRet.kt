/*
 * Packs the video ID and feedback text into one request and submits it, returning the service's
 * BaseResponse without checking it.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoFeedbackReq
import com.draratia.network.entity.resp.VideoFeedbackResp

internal suspend fun StepApiService.requestVideoFeedbackCall(videoId: String, content: String)
        : BaseResponse<VideoFeedbackResp> {
    val req = VideoFeedbackReq(videoId, content)
    return submitVideoFeedback(req)
}
