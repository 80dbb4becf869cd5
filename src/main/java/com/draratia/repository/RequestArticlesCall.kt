package com.draratia.repository

import com.draratia.network.entity.req.HealthArticlesReq
import net.NetResponse
import app.network.StepApiService

private class RequestArticlesCall(private val page: Int)  {

    suspend operator fun invoke(apiService: StepApiService): NetResponse {
        val req = HealthArticlesReq(page)
        return apiService.getHealthArticlesPage(req)
    }

}
