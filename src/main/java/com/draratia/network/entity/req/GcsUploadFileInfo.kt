/*
 * Describes one file by key, name, type and path; fileType defaults to 3, and Gson uses file_key
 * and file_type.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class GcsUploadFileInfo(
   @SerializedName("file_key")
    val fileKey: String,
    val name: String,
   @SerializedName("file_type")
    val fileType: Int = 3,
    val filePath: String
)
