/*
 * Image record whose img_url and type_param keys are mapped by annotation; typeParam and
 * downloaded stay mutable after parsing.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

class ImageEntity(
    val id: Int,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    val type: Int,
    @SerializedName("type_param")
    var typeParam: Int,
    var downloaded: Boolean
)
