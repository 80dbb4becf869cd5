package com.draratia.repository

import com.draratia.network.entity.resp.ImgResourcesResp
import com.google.gson.reflect.TypeToken

/**
 * 资源库数据
 */
class ImgResourcesRepository : TypeToken<ImgResourcesResp>()
