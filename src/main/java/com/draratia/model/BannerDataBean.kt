package com.draratia.model

/**
 *@Description:位图数据BEAN
 **/
data class BannerDataBean(
    var imageRes: Int? = null,
    var imageUrl:String?=null,
    var title:String?=null,
    var viewType: @BannerType Int
)
