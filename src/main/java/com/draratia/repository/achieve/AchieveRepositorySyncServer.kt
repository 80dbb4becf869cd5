/*
 * Suspend extension on the step API service that fetches achievements.
 */
package com.draratia.repository.achieve

import app.network.StepApiService

internal suspend fun StepApiService.syncServerRequest() = getAchieve()
