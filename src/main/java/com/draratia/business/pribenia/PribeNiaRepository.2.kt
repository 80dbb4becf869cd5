package com.draratia.business.pribenia

import api.ApiService
import app.network.ApiClient
import response.ApiResult

object PribeNiaRepository {

    /**
     * A null userId is passed straight through to the API call.
     */
    suspend fun pribeNia(userId: String?): ApiResult {
        val ret = ApiClient.request(ApiService) { ApiService.pribeNia(userId) }
        return ret
    }
}
