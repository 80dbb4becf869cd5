/*
 * Holds one file entry from a storage response: its file_key, an exist flag that defaults to 0 in
 * the constructor, and a path.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class GcsFileInfo(
   @SerializedName("file_key")
   val fileKey: String,

   val exist: Int = 0,

   val path: String

) {
   override fun toString(): String {
      return "GcsFileInfo(fileKey='$fileKey', exist=$exist, path='$path')"
   }
}
