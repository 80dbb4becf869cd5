/*
 * Request body naming a single training course by its id.
 */
package com.draratia.network.entity.req

data class TrainDetailReq(
        val course_id: Long // 锻炼id
)
