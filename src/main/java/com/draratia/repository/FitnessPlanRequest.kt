/*
 * Adds a StepApiService extension that fetches the fitness plan list for all fitness types, using
 * the default weight target that AppPrefs returns at call time.
 */
package com.draratia.repository

import app.network.StepApiService
import app.prefs.AppPrefs
import com.draratia.network.entity.req.FitnessPlanReq
import com.draratia.network.entity.req.FitnessType

internal suspend fun StepApiService.requestFitnessPlan() =
    getFitnessPlanList(FitnessPlanReq(FitnessType.ALL.type, AppPrefs.getDefaultWeightTarget()))
