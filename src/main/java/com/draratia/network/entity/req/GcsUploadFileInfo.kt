package com.draratia.network.entity.req

import json.JsonKey

/**
 * fileType defaults to 3; filePath has no JsonKey, unlike fileKey and fileType.
 */
data class GcsUploadFileInfo(
   @JsonKey("file_key")
    val fileKey: String,
    val name: String,
   @JsonKey("file_type")
    val fileType: Int = 3,
    val filePath: String
)
