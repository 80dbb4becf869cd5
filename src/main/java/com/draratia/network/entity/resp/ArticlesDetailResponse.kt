/*
 * Gson maps the JSON "article" object onto articles, holding one ArticlesContent.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
    @field:SerializedName("article")
    var articles: ArticlesContent
)
