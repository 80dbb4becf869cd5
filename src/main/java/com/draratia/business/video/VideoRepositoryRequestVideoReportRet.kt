package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoReportReq

/**
 * Only the enum's code reaches the server, so changing a ReportType code changes what gets sent.
 */
internal suspend fun StepApiService.requestVideoReportCall(videoId: String, reportType: VideoRepository.ReportType)
        : BaseResponse<Void> {
    val code = reportType.code
    val req = VideoReportReq(videoId, code)
    return reportVideoMedia(req)
}
