package com.draratia.repository

import com.draratia.network.entity.resp.TrainCategory
import typetoken.BaseDataHolder

/**
 * Type token for reading and writing TrainCategory values in storage.
 */
class TrainCategoryTypeToken : BaseDataHolder<TrainCategory>()
