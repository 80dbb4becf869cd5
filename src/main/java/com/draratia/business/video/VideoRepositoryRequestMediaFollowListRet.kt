/*
 * Wraps the page number in a follow-list request and returns the service's BaseResponse unchanged;
 * paging is left to the service and caller.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoMediaFollowListReq
import com.draratia.network.entity.resp.VideoMediaFollowListResp

internal suspend fun StepApiService.requestMediaFollowListCall(page: Int)
        : BaseResponse<VideoMediaFollowListResp> {
    val req = VideoMediaFollowListReq(page)
    return getVideoMediaFollowList(req)
}
