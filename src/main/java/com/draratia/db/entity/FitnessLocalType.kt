package com.draratia.db.entity

/**
 * The entity column default is the string FITNESS, matching the first constant's name.
 */
enum class FitnessLocalType {
    FITNESS,  // 普通健身
    TRAIN,    //训练营
    CUSTOM_PLAN  //自定义计划
}
