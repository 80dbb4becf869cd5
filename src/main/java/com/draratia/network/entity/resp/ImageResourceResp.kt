/*
 * Maps the img_list JSON key to a nullable, mutable list of ImgEntry records.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ImageResourceResp(
    @SerializedName("img_list")
    var list: ArrayList<ImgEntry>?
)
