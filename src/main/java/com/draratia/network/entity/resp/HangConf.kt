/*
 * Plain holder of a start day, end day and count; it has no annotations, so the JSON keys must
 * match the field names.
 */
package com.draratia.network.entity.resp

class HangConf(
    val startDay: Int,
    val endDay: Int,
    val count: Int
)
