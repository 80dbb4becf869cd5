package com.draratia.network.entity.req

// 食谱获取网络请求实体
data class RecipeReq(
    val page_no: Int //页号
)
