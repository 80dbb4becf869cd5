/*
 * Holds the training courses that Gson reads from the response's "list" array.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TrainCourseResp(
    @SerializedName("list") val trainCourseList: ArrayList<TrainCourse>
)
