/*
 * Room entity for a health FAQ article whose Gson-mapped JSON fields are copied into an
 * ArticlesContentEntity or an ArticlesEntity by its two converters.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class HealthFaqArticlesContentEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var bgColor: String?,
    @SerializedName("cover_url")
    var imgUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("order_no")
    var orderNum: Int,
    @SerializedName("update_time")
    var version: Int,
    @SerializedName("content")
    var content: String?,
    var lang: String
){


    /**
     * A null content is passed on as an empty string, so the content record never gets null.
     */
    fun convert(): ArticlesContentEntity {
        return ArticlesContentEntity(id, type, content ?: "", version)

    }

    /**
     * isRead is always set to 0, so every converted article starts unread, and the update_time
     * value becomes its version.
     */
    fun convert2(): ArticlesEntity {
        return ArticlesEntity(id, type, imgUrl, bgColor,orderNum = orderNum, version = version, isRead = 0, content = content)
    }
}
