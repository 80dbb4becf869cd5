package com.draratia.notification.push

import app.network.StepApiService
import net.NetResponse

/**
 * Thin wrapper that returns the client push strategy response unchanged.
 */
internal suspend fun StepApiService.checkPloyConfig2(): NetResponse<PloyConfig?> {
    return getClientPushStrategy()
}
