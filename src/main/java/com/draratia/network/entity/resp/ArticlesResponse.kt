package com.draratia.network.entity.resp

import r6.b_2

/**
 * Response body wrapping the article list found under the "list" key.
 */
data class ArticlesResponse(
    @field:b_2("list")
    var list: ArrayList<Articles>,
)
