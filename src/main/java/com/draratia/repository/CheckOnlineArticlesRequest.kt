package com.draratia.repository

import com.draratia.network.entity.req.ArticlesReq
import net.NetResponse
import app.network.StepApiService

private class CheckOnlineArticlesRequest {
    suspend fun request(apiService: StepApiService): NetResponse {
        return apiService.getArticleListSuspend(ArticlesReq(arrayOf(1, 2, 4, 5, 7)))
    }
}
