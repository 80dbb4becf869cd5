/*
 * Payload with one required Long plan_id and no other fields.
 */
package com.draratia.network.entity.req

data class PlanDetailReq(val plan_id: Long)
