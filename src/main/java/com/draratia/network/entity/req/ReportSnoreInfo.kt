/*
 * Describes one snore recording for upload; Gson writes orgType and fileMd5 under snake_case keys.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class ReportSnoreInfo(
    val type: Int,
    @SerializedName("org_type")
    val orgType: Int,
    val duration: Int,
    @SerializedName("file_md5")
    var fileMd5: String? = null,
    val name: String,
    val path: String
)
