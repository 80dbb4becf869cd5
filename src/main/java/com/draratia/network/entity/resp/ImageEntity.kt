package com.draratia.network.entity.resp

import r6.b_2

/**
 * imgUrl defaults to null; typeParam and downloaded are mutable for local updates.
 */
class ImageEntity(
    val id: Int,
    @b_2("img_url")
    val imgUrl: String? = null,
    val type: Int,
    @b_2("type_param")
    var typeParam: Int,
    var downloaded: Boolean
)
