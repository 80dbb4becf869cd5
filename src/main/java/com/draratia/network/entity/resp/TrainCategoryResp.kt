package com.draratia.network.entity.resp

import java.util.ArrayList

import r6.b_2

/**
 * The category list under "list" is nullable, so callers must handle a missing list.
 */
data class TrainCategoryResp(
    @b_2("list") val trainCategoryList: ArrayList<TrainCategory>?
)
