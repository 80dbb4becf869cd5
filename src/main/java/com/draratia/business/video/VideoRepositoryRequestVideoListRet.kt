/*
 * Builds a feed-list request from the page, tags and keyword; page and keyword may be null and are
 * passed through as given.
 */
package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoListReq
import com.draratia.network.entity.resp.VideoListResp

internal suspend fun StepApiService.requestVideoListCall(page: Int?, tags: List<String>, keyword: String?)
        : BaseResponse<VideoListResp> {
    val req = VideoListReq(page, tags, keyword)
    return getVideoFeedList(req)
}
