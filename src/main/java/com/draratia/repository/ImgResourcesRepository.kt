package com.draratia.repository

import com.draratia.network.entity.resp.ImgResourcesResp
import data.BaseDataHolder

/**
 * 资源库数据
 */
class ImgResourcesRepository : BaseDataHolder<ImgResourcesResp>()
