package com.draratia.network.entity.resp

import com.draratia.db.entity.ArticlesContentEntity
import com.google.gson.annotations.SerializedName

/**
 * The body of one article, as the article detail returns it.
 */
data class ArticlesContent(
    @SerializedName("id") var id: Int,
    @SerializedName("type") var type: Int,
    @SerializedName("content") var content: String?,
    @SerializedName("update_time") var version: Int
) {
    fun convert(): ArticlesContentEntity = ArticlesContentEntity(id, type, content ?: "", version)
}
