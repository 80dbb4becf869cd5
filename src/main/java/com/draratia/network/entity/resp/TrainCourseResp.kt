package com.draratia.network.entity.resp

import java.util.ArrayList

import r6.b_2

/**
 * Wraps the course list found under the "list" key.
 */
data class TrainCourseResp(
    @b_2("list") val trainCourseList: ArrayList<TrainCourse>
)
