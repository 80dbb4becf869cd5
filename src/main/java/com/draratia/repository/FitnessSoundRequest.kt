/*
 * Adds a StepApiService extension that fetches the fitness sound list, passing a bare Any() as the
 * request's only argument.
 */
package com.draratia.repository

import app.network.StepApiService
import com.draratia.network.entity.req.FitnessSoundReq

internal suspend fun StepApiService.requestFitnessSound() = getFitnessSoundList(
    FitnessSoundReq(Any())
)
