/*
 * Pairs a nullable img_list of ImageEntity records with a mutable lastUpdateTime value.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

class ImgResourcesResp(
    @SerializedName("img_list")
    val imgList: List<ImageEntity>?,
    var lastUpdateTime: Long
)
