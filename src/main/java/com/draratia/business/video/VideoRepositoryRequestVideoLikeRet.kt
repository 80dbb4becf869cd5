/*
 * Sends a like for a video, carrying the like type and user ID in one request; the response body
 * is Void.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoLikeReq

internal suspend fun StepApiService.requestVideoLikeCall(videoId: String, likeType: Int, userId: String)
        : BaseResponse<Void> {
    val req = VideoLikeReq(videoId, likeType, userId)
    return likeVideo(req)
}
