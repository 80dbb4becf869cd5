package com.draratia.network.entity.resp

import r6.b_2

class ImgResourcesResp(
    @b_2("img_list")
    val imgList: List<ImageEntity>?,
    var lastUpdateTime: Long
)
