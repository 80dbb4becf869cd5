package com.draratia.repository

import com.draratia.network.entity.req.ArticlesReq
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.resp.ArticlesResponse
import app.network.StepApiService

internal class CheckOnlineArticlesRequest {
    suspend fun request(apiService: StepApiService): BaseResponse<ArticlesResponse> {
        return apiService.getArticleListSuspend(ArticlesReq(arrayOf(1, 2, 4, 5, 7)))
    }
}
