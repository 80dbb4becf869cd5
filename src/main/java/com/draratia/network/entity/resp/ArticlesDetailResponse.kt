package com.draratia.network.entity.resp

import r6.b_2

/**
 * Response body whose "article" key holds the content of a single article.
 */
data class ArticlesDetailResponse(
    @field:b_2("article")
    var articles: ArticlesContent
)
