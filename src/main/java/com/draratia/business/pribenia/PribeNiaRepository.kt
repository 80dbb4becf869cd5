package com.draratia.business.pribenia

import com.draratia.network.entity.req.PribeNiaReq
import app.network.StepApiService

class PribeNiaRepository(private val api: StepApiService) {
    /**
     * A null label is passed to the request unchanged.
     */
    suspend fun pribeNia(label: String?) = api.analyzeFood(PribeNiaReq(label))
}
