package com.draratia.repository

import com.draratia.network.entity.req.HealthArticlesReq
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.resp.ArticlesResponse
import app.network.StepApiService

internal class RequestArticlesCall(private val page: Int)  {

    suspend operator fun invoke(apiService: StepApiService): BaseResponse<ArticlesResponse> {
        val req = HealthArticlesReq(page)
        return apiService.getHealthArticlesPage(req)
    }

}
