package com.draratia.business.pribenia

import app.network.ApiClient
import com.draratia.network.entity.req.PribeNiaReq

object PribeNiaRepository {
    /**
     * Sends the photo at [label] for food recognition; a null label is sent as empty.
     */
    suspend fun requestPribeNia(label: String?) = ApiClient.request { analyzeFood(PribeNiaReq(label.orEmpty())) }
}
