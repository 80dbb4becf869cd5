/*
 * Fetches the client push strategy through getClientPushStrategy.
 */
package com.draratia.notification.push

import app.network.StepApiService
import com.draratia.network.entity.resp.PushPloyResp
import response.NetResponse

internal suspend fun StepApiService.fetchPloyConfig(): NetResponse<PushPloyResp> {
    return getClientPushStrategy()
}
