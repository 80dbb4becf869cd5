package com.draratia.business.video

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.VideoReportReq

/**
 * Only the position of the ReportType reaches the server, so reordering the enum changes what gets
 * sent.
 */
internal suspend fun StepApiService.requestVideoReportCall(videoId: String, reportType: VideoRepository.ReportType)
        : BaseResponse<Void> {
    val code = reportType.ordinal
    val req = VideoReportReq(videoId, code)
    return reportVideoMedia(req)
}
