/*
 * Holds the training categories from the response's "list" array, which may be null.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TrainCategoryResp(
    @SerializedName("list") val trainCategoryList: ArrayList<TrainCategory>?
)
