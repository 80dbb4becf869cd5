/*
 * Holds one nutrient's amount and unit; its name arrives as an integer.
 */
package com.draratia.network.entity.resp

data class NutritionalComposition(
    val value: Float,
    /**
     * 单位
     */
    val unit: String,
    /**
     * 营养成分名称
     */
    val name: Int
)
