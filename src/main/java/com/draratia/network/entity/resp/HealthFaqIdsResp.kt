/*
 * Response that wraps a nullable list of simple FAQ entities, so callers must handle null.
 */
package com.draratia.network.entity.resp

import com.draratia.db.entity.HealthFaqSimpleEntity

data class HealthFaqIdsResp(
    val list: List<HealthFaqSimpleEntity>?
)
