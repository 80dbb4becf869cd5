package com.draratia.network.entity.resp

import com.draratia.db.entity.ArticlesEntity
import com.google.gson.annotations.SerializedName

/**
 * One article of the article list, as the server sends it; kept on the device as [ArticlesEntity]
 * (unread until the user opens it).
 */
data class Articles(
    @SerializedName("id") var id: Int,
    @SerializedName("type") var type: Int,
    @SerializedName("cover_url") var imgUrl: String?,
    @SerializedName("bg_color") var bgColor: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("order_no") var orderNum: Int,
    @SerializedName("update_time") var version: Int,
    @SerializedName("content") var content: String?
) {
    fun convert(): ArticlesEntity =
        ArticlesEntity(id, type, imgUrl, bgColor, title ?: "", orderNum, version, 0, content)
}
