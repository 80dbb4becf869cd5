/*
 * Gson fills list from the JSON "list" array of Articles items.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
    @field:SerializedName("list")
    var list: ArrayList<Articles>,
)
