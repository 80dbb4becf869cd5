/*
 * Holds the category courses that Gson reads from the response's "list" array.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TrainCategoryCourseResp(
    @SerializedName("list") val trainCategoryCourseList: ArrayList<TrainCategoryCourse>
)
