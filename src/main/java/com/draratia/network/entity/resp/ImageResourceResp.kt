package com.draratia.network.entity.resp

import r6.b_2

/**
 * The img_list key maps to list, which may be null.
 */
data class ImageResourceResp(
    @b_2("img_list")
    var list: ArrayList<ImgEntry>?
)
