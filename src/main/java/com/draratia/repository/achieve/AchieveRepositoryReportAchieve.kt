/*
 * Suspend extension on the step API service that sends an achievement report.
 */
package com.draratia.repository.achieve

import app.network.StepApiService
import com.draratia.network.entity.req.ReportAchieveReq

internal suspend fun StepApiService.reportAchieveRequest(req: ReportAchieveReq) = reportAchieve(req)
