package com.draratia.network.entity.resp

import java.util.ArrayList

import r6.b_2

/**
 * Wraps the course list found under the "list" key of the response.
 */
data class TrainCategoryCourseResp(
    @b_2("list") val trainCategoryCourseList: ArrayList<TrainCategoryCourse>
)
