package com.draratia.repository

import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.HealthFaqIdsReq
import com.draratia.network.entity.resp.ArticlesResponse
import app.network.StepApiService

internal class RequestScienceFilterCall {

    suspend operator fun invoke(apiService: StepApiService): BaseResponse<ArticlesResponse> {
        return apiService.getArticlesList(HealthFaqIdsReq(ScienceRepository.readFaqIds))
    }
}
