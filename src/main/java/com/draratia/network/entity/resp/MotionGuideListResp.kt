/*
 * Wraps a response's motion list, which may be null if absent.
 */
package com.draratia.network.entity.resp

data class MotionGuideListResp(
    val list: List<MotionGuide>?
)
