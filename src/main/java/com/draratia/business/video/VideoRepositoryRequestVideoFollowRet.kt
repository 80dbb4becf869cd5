/*
 * Calls follow when the flag is true and unfollow when false; both receive an identical request
 * holding only the user ID.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoFollowReq

internal suspend fun StepApiService.requestVideoFollowCall(follow: Boolean, userId: String)
        : BaseResponse<Void> =
    if (follow) {
        followVideoMedia(VideoFollowReq(userId))
    } else {
        unfollowVideoMedia(VideoFollowReq(userId))
    }
